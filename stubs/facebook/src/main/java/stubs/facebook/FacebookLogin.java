/*
 * Stand-in for Facebook Login (a sign-in service, not rebuilt): Robolectric shadows of the two
 * calls the app makes to it. LoginManager.logInWithReadPermissions signs in the account a test or
 * the start command gave with signIn(email, name) (none given: the login is cancelled), and the
 * Graph "me" request answers that account's id, name and email. The app's own code runs on both
 * sides of these calls. Listed in src/test/resources/robolectric.properties; compiled with the tests.
 */
package stubs.facebook;

import android.os.Handler;
import android.os.Looper;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestAsyncTask;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

public final class FacebookLogin {
    private FacebookLogin() {}

    private static String email;
    private static String name;

    /** The account the person signs in with at Facebook. */
    public static void signIn(String accountEmail, String accountName) {
        email = accountEmail;
        name = accountName;
    }

    static String id() { return Integer.toHexString(email.hashCode()); }

    @Implements(LoginManager.class)
    public static class Login {
        private FacebookCallback<LoginResult> callback;

        @Implementation
        protected void registerCallback(CallbackManager manager, FacebookCallback<LoginResult> callback) {
            this.callback = callback;
        }

        @Implementation
        protected void logInWithReadPermissions(androidx.fragment.app.Fragment fragment, Collection<String> permissions) {
            FacebookCallback<LoginResult> cb = callback;
            new Handler(Looper.getMainLooper()).post(() -> {
                if (email == null) { cb.onCancel(); return; }
                Set<String> granted = new HashSet<>(permissions);
                AccessToken token = new AccessToken("fb-" + id(), FacebookSdk.getApplicationId(), id(), granted,
                        null, null, AccessTokenSource.TEST_USER, null, null, null);
                AccessToken.setCurrentAccessToken(token);
                cb.onSuccess(new LoginResult(token, granted, new HashSet<>()));
            });
        }
    }

    @Implements(GraphRequest.class)
    public static class Graph {
        @RealObject private GraphRequest request;

        @Implementation
        protected GraphRequestAsyncTask executeAsync() throws JSONException {
            JSONObject me = new JSONObject().put("id", id()).put("name", name).put("email", email);
            GraphRequest r = request;
            new Handler(Looper.getMainLooper()).post(() -> r.getCallback().onCompleted(new GraphResponse(r, null, me.toString(), me)));
            return null;
        }
    }
}
