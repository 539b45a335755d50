/*
 * Removes a friend with the stored params by awaiting a newly built removeFriend call on every
 * invoke.
 */
package app.contacts.model

class RemoveFriendCoroutine(private val dataSources: DataSources,
                                   private val params: Map<String, Any>
) {
    suspend operator fun invoke(): Result<RequestResponse> =
            dataSources.awaitCall(
                    dataSources.apiService.removeFriend(params),
                    null)
}
