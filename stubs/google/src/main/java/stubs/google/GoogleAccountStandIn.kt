package stubs.google

import android.content.Context
import android.content.Intent

/**
 * Stand-in for Google's sign-in service (its account picker), which is not rebuilt: the picker is
 * an intent to the app's own AuthActivity, and the account is the one named by the result's
 * "email" extra (and optional "name"). The app's flow from the result on is its own.
 */
object GoogleAccountStandIn {
    class Account(val email: String, val name: String?, val id: String, val serverAuthCode: String)

    fun signInIntent(context: Context): Intent =
        Intent(context, com.app.campk12.coding.auth.ui.AuthActivity::class.java)

    fun accountFrom(data: Intent?): Account? {
        val email = data?.getStringExtra("email") ?: return null
        return Account(email, data.getStringExtra("name"), email.hashCode().toString(), "code-$email")
    }
}
