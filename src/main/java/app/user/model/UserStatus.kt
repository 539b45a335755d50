package app.user.model

/** A camper's presence update (id and online status), as the socket keeps it in online_friend. */
typealias UserStatus = app.di.data.db.OnlineFriend
