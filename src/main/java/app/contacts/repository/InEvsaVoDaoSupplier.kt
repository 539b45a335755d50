/*
 * Supplies a new PagingSource of InEvsaVoUser rows from inEvsaVoDao on every call.
 */
package app.contacts.repository

class InEvsaVoDaoSupplier(private val owner: EvsaVoDaoBundle) : () -> androidx.paging.PagingSource<Int, app.contacts.model.InEvsaVoUser> {
    override fun invoke() = owner.inEvsaVoDao.pagingSource()
}
