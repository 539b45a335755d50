package com.app.campk12.coding.profile.ui.fragment

import app.contacts.model.CancelRequest
import app.contacts.model.RequestResponse

/*
 * A friend action's reply as ApiResponse.response carries it (untyped): a RequestResponse for a
 * send/respond/remove, a CancelRequest for a cancel. The profile screen reads its status code and
 * message.
 */
internal val Any.statusCode: Int
    get() = when (this) {
        is RequestResponse -> statusCode
        is CancelRequest -> statusCode
        else -> 0
    }

internal val Any.message: String?
    get() = (this as? RequestResponse)?.message
