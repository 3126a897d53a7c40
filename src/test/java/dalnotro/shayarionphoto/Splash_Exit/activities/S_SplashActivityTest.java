/*
 * Resolves the MAIN/LAUNCHER intent against the app's manifest and checks that the launcher is the
 * splash activity. It then walks that activity's buttons and back press: start must open the
 * editor, my-creation must open the saved-images screen, and back must open the exit screen while
 * the splash activity stays open.
 */
package dalnotro.shayarionphoto.Splash_Exit.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import dalnotro.shayarionphoto.AppContent.activities.EditingActivity;
import dalnotro.shayarionphoto.R;

@RunWith(RobolectricTestRunner.class)
public class S_SplashActivityTest {

    @Test
    public void launcherOpensHomeWhoseButtonsAndBackLeadOn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // resolveActivity returns null when nothing matches, so a manifest without a launcher
        // fails on the next line with a NullPointerException.
        ResolveInfo info = app.getPackageManager().resolveActivity(main, 0);
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        assertEquals(S_SplashActivity.class, launcher);

        // The activity is built with the same MAIN intent a home-screen launcher would send.
        Activity home = Robolectric.buildActivity(launcher, main).setup().get();
        home.findViewById(R.id.btn_start).performClick();
        assertEquals(EditingActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.btn_my_creation).performClick();
        assertEquals(S_MyCreationActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // Back must start the exit screen without finishing this activity, as the assertion after
        // it requires.
        home.onBackPressed();
        assertEquals(S_ExitActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(home.isFinishing());
    }
}
