package app.camp.model

import app.contacts.model.ApiResponse
import app.contacts.model.InEvsaVoUser
import app.contacts.model.RequestResponse

/** The My Camp screens' names for the friend-request models (one model, several names). */
typealias CampFriend = InEvsaVoUser
typealias FriendRequestResponse = RequestResponse
/** A request result as the observers see it: ApiResponse, whose response carries the status code. */
typealias Resource<T> = ApiResponse

/** A backend reply's status code (200 when the request went through). */
interface StatusResponse {
    val statusCode: Int
}
