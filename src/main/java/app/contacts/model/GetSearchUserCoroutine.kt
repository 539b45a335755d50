/*
 * Runs one user search for the stored query with FriendFilter.ALL through awaitCall, in the
 * caller's coroutine rather than GlobalScope, and returns its Result.
 */
package app.contacts.model

import app.evsavo.filter.FriendFilter

class GetSearchUserCoroutine(private val dataSources: DataSources,
        private val query: String?
) {
    suspend operator fun invoke(): Result<SearchUserResponse> =
            dataSources.awaitCall(
                    dataSources.apiService
                            .searchUsersAsync(query, FriendFilter.ALL.value, 1, 5),
                    null)
}
