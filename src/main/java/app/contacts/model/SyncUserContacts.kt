/*
 * Posts the contact map to the sync endpoint and awaits the call's result.
 */
package app.contacts.model

suspend fun syncUserContacts(repository: DataSources, userContacts: Map<String, Any>): Any? {
    val call = repository.apiService.syncContacts(userContacts)
    return repository.awaitCall(call, null)
}
