/*
 * Feeds the exit screen a cached ad-server answer in the adsdk shared preferences. It checks how
 * the screen lays the listed apps into three grids, what a tap on a grid cell opens, the
 * no-internet state and its reload on a connectivity broadcast, and the rate, yes and no buttons.
 * open() writes the cache before the activity is built, since the screen is expected to read it
 * during setup. The reload test instead writes it after building and then sends the broadcast.
 */
package dalnotro.shayarionphoto.Splash_Exit.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.GridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import dalnotro.shayarionphoto.R;

@RunWith(RobolectricTestRunner.class)
public class S_ExitActivityTest {

    // caches an ad-server answer with n apps, as the ad stand-in reads it; app 0 carries a link
    private static void serve(int n) {
        StringBuilder apps = new StringBuilder();
        for (int i = 0; i < n; i++) {
            apps.append(i > 0 ? "," : "").append("{\"app_name\":\"App ").append(i)
                    .append("\",\"package_name\":\"com.example.app").append(i).append("\",\"app_logo\":\"\",\"app_link\":\"")
                    .append(i == 0 ? "x,https://example.com/app0" : "").append("\"}");
        }
        // web_data supplies the link the rate button opens. commit() returns only after the write,
        // so the value is in place before the activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("adsdk", Context.MODE_PRIVATE).edit()
                .putString("response", "{\"web_data\":\"https://example.com/rate\",\"apps\":[" + apps + "]}").commit();
    }

    private static S_ExitActivity open(int n) {
        serve(n);
        return Robolectric.buildActivity(S_ExitActivity.class).setup().get();
    }

    private static GridView grid(S_ExitActivity a, int id) {
        return a.findViewById(id);
    }

    @Test
    public void twelveAppsFillThreeGridsAndOpenLinkOrStorePage() {
        S_ExitActivity a = open(12);
        // Twelve apps split 6, 4 and 2 across the grids in order. Position 1 of the third grid is
        // therefore index 6 + 4 + 1 = 11, the app asserted below.
        assertEquals(6, grid(a, R.id.gvAppList).getAdapter().getCount());
        assertEquals(4, grid(a, R.id.gvAppList1).getAdapter().getCount());
        assertEquals(2, grid(a, R.id.gvAppList2).getAdapter().getCount());

        // App 0's cell must open the part of its app_link after the comma.
        grid(a, R.id.gvAppList).performItemClick(null, 0, 0);
        Intent link = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://example.com/app0", link.getDataString());

        // App 11 has an empty app_link, so it is expected to open its Play Store details page,
        // built from its package_name.
        grid(a, R.id.gvAppList2).performItemClick(null, 1, 1);
        assertEquals("https://play.google.com/store/apps/details?id=com.example.app11",
                shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void threeAppsShowOnlyFirstGrid() {
        S_ExitActivity a = open(3);
        // With three apps, all go into the first grid, and both the second grid and tv_like_app
        // must be hidden.
        assertEquals(3, grid(a, R.id.gvAppList).getAdapter().getCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.gvAppList).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.gvAppList1).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.tv_like_app).getVisibility());
    }

    @Test
    public void noAppsShowNoInternetUntilNetworkChangeReloads() {
        // An empty cache means no apps, which the screen must show as no internet, with the apps
        // layout hidden.
        RuntimeEnvironment.getApplication().getSharedPreferences("adsdk", Context.MODE_PRIVATE).edit().clear().commit();
        S_ExitActivity a = Robolectric.buildActivity(S_ExitActivity.class).setup().get();
        assertEquals(View.VISIBLE, a.findViewById(R.id.no_internet).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.loutApps).getVisibility());
        // Without a cached web_data, the rate button must start nothing.
        a.findViewById(R.id.btnRate).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());

        serve(3);
        // The screen is expected to listen for CONNECTIVITY_ACTION and re-read the cache. Idling
        // delivers the broadcast, which Robolectric queues on the main looper.
        a.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, a.findViewById(R.id.no_internet).getVisibility());
        assertEquals(3, grid(a, R.id.gvAppList).getAdapter().getCount());
    }

    @Test
    public void buttonsRateYesAndNo() {
        S_ExitActivity a = open(1);
        a.findViewById(R.id.btnRate).performClick();
        Intent web = shadowOf(a).getNextStartedActivity();
        // The captured intent is used to build the web activity, and the first child of its
        // content view is taken as its WebView. The URL that WebView loaded must equal web_data.
        ViewGroup content = Robolectric.buildActivity(S_WebActivity.class, web).setup().get().findViewById(android.R.id.content);
        assertEquals("https://example.com/rate", shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());

        a.findViewById(R.id.btnYes).performClick();
        Intent thanks = shadowOf(a).getNextStartedActivity();
        assertEquals(S_ThankyouActivity.class.getName(), thanks.getComponent().getClassName());
        S_ThankyouActivity t = Robolectric.buildActivity(S_ThankyouActivity.class, thanks).setup().get();
        // Advancing the looper clock by three seconds runs delayed work, and the thank-you screen
        // must have finished by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(t.isFinishing());

        // No must finish the exit screen itself.
        a.findViewById(R.id.btnNo).performClick();
        assertTrue(a.isFinishing());
    }
}
