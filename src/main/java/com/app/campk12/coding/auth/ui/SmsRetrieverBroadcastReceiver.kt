/*
 * Handles the Play services SMS-retrieved broadcast. It takes the six characters right after the
 * first "is " in the message and opens AuthActivity with them as the extra app.user.OTP. Other
 * status codes and other actions are ignored.
 */
package com.app.campk12.coding.auth.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsRetrieverBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Uses a case-sensitive comparison; a null intent or action gives false.
        if (intent?.action.equals(
                SmsRetriever.SMS_RETRIEVED_ACTION
            ,
                false
            )
        ) {
            val extras = intent?.extras
            if (extras != null) {
                val status: Status = extras.get(SmsRetriever.EXTRA_STATUS) as Status
                when (status.statusCode) {
                    CommonStatusCodes.SUCCESS ->
                        try {
                            val text: String =
                                extras.get(SmsRetriever.EXTRA_SMS_MESSAGE) as String
                            //Extract the OTP from the message
                            val index = text.indexOf("is ")
                            // For example, "Your code is 482913." has "is " at index 10, so the
                            // substring runs from 13 to 19 and gives "482913". Any exception
                            // thrown here, such as from a text that is too short, is caught and
                            // dropped.
                            val code: String =
                                text.substring(index + 3, index + 3 + 6)
                            val intent = Intent(context, AuthActivity::class.java)
                            intent.putExtra("app.user.OTP", code)
                            context?.startActivity(intent)
                        } catch (e: Exception) {
                        }
                }
            }
        }
    }
}
