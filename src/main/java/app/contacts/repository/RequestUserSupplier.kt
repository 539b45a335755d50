/*
 * Supplies a new PagingSource of RequestUser rows from requestUserDao on every call.
 */
package app.contacts.repository

class RequestUserSupplier(private val owner: RequestRepository) : () -> androidx.paging.PagingSource<Int, app.contacts.model.RequestUser> {
    override fun invoke() = owner.requestUserDao.pagingSource()
}
