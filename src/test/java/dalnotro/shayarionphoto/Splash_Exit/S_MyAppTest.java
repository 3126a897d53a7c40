/*
 * Checks the application's handling of opened push notifications. OneSignal.notificationOpened
 * here passes the given additional data to whatever handler init registered. A non-empty
 * external_link must start a VIEW intent for that link with FLAG_ACTIVITY_NEW_TASK, which Android
 * requires when starting an activity from the application context. An empty link must start the
 * splash activity instead.
 */
package dalnotro.shayarionphoto.Splash_Exit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.onesignal.OneSignal;

import dalnotro.shayarionphoto.Splash_Exit.activities.S_SplashActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class S_MyAppTest {

    @Test
    public void openedNotificationOpensItsLinkOrTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Confirms Robolectric created the app's own Application class from the manifest, which
        // the notification handling below depends on.
        assertTrue(app instanceof S_MyApp);

        OneSignal.notificationOpened(new JSONObject().put("external_link", "https://example.com/news"));
        Intent link = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/news", link.getDataString());
        assertTrue((link.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // An empty string, not a missing key, is the case expected to fall back to opening the app
        // at its splash screen.
        OneSignal.notificationOpened(new JSONObject().put("external_link", ""));
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(S_SplashActivity.class.getName(), launch.getComponent().getClassName());
    }
}
