package app.contacts.repository

/**
 * Asks the DAO for a paging source on every call instead of caching one.
 */
class InEvsaVoDaoSupplier(private val owner: EvsaVoDaoBundle) : () -> Any? {
    override fun invoke(): Any? = owner.inEvsaVoDao.pagingSource()
}
