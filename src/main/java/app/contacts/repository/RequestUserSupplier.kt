package app.contacts.repository

/**
 * Asks the DAO for a paging source on every call instead of caching one.
 */
class RequestUserSupplier(private val owner: RequestRepository) : () -> Any? {
    override fun invoke(): Any? = owner.requestUserDao.pagingSource()
}
