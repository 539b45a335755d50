/*
 * Stand-ins for the device services that can't answer under Robolectric: the advertising id
 * (Google Play services), the push token (Firebase Cloud Messaging) and the install referrer
 * (the Play Store's referrer service) and the Play Store's in-app update service. The app calls the
 * real library APIs on its own code path; these only answer them. The shadows are named in src/test/resources/robolectric.properties;
 * a test or the start command hands the referrer in with installReferrer.
 */
package stubs.device;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;
import java.util.UUID;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

public final class DeviceServices {
    private DeviceServices() {}

    /** The Play Store's update service: the app-update library's own FakeAppUpdateManager, which
     * answers that no update is available until a test sets one. */
    @Implements(AppUpdateManagerFactory.class)
    public static class AppUpdate {
        @Implementation
        protected static AppUpdateManager create(Context context) {
            return new FakeAppUpdateManager(context);
        }
    }

    /** Play services' advertising id: one random id for this device, tracking not limited. */
    @Implements(AdvertisingIdClient.class)
    public static class AdvertisingId {
        static final String ID = UUID.randomUUID().toString();

        @Implementation
        protected static AdvertisingIdClient.Info getAdvertisingIdInfo(Context context) {
            return new AdvertisingIdClient.Info(ID, false);
        }
    }

    /** Firebase Cloud Messaging: one registration token for this device. */
    @Implements(FirebaseMessaging.class)
    public static class PushToken {
        static final String TOKEN = UUID.randomUUID().toString().replace("-", "");
        private static FirebaseMessaging instance;

        @Implementation
        protected static synchronized FirebaseMessaging getInstance() throws Exception {
            if (instance == null) {
                // No Firebase app runs here: an instance without its constructor, whose calls this shadow answers.
                java.lang.reflect.Field f = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
                f.setAccessible(true);
                instance = (FirebaseMessaging) ((sun.misc.Unsafe) f.get(null)).allocateInstance(FirebaseMessaging.class);
                java.lang.reflect.Method init = FirebaseMessaging.class.getDeclaredMethod("$$robo$init");
                init.setAccessible(true);
                init.invoke(instance);
            }
            return instance;
        }

        @Implementation
        protected Task<String> getToken() {
            return Tasks.forResult(TOKEN);
        }
    }

    /** The Play Store with its install-referrer service, answering with the given referrer. */
    public static void installReferrer(Application app, String referrer) {
        String store = "com.android.vending";
        ComponentName service = new ComponentName(store, "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        PackageInfo info = new PackageInfo();
        info.packageName = store;
        info.setLongVersionCode(80837300);
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = store;
        shadowOf(app.getPackageManager()).installPackage(info);
        ResolveInfo resolve = new ResolveInfo();
        resolve.serviceInfo = new ServiceInfo();
        resolve.serviceInfo.packageName = store;
        resolve.serviceInfo.name = service.getClassName();
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(service), resolve);
        long now = System.currentTimeMillis() / 1000;
        shadowOf(app).setComponentNameAndServiceForBindService(service, new IGetInstallReferrerService.Stub() {
            @Override
            public Bundle c(Bundle request) {
                Bundle details = new Bundle();
                details.putString("install_referrer", referrer);
                details.putLong("referrer_click_timestamp_seconds", now - 60);
                details.putLong("install_begin_timestamp_seconds", now - 30);
                return details;
            }
        });
    }
}
