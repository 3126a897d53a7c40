/*
 * Checks the screen shown after saving an image, which takes its file from the static
 * EditingActivity.savedPath. open() creates a temp file and sets that path before building the
 * activity, because the screen is expected to read it during setup. The tests cover the path
 * label, sharing to WhatsApp only once that package is installed in Robolectric's package manager,
 * the general share chooser, the full-image view and the home button.
 */
package dalnotro.shayarionphoto.Splash_Exit.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import dalnotro.shayarionphoto.AppContent.activities.EditingActivity;
import dalnotro.shayarionphoto.R;

@RunWith(RobolectricTestRunner.class)
public class S_ShareActivityTest {
    /**
     * Replaced by open() before each test.
     */
    File saved;
    S_ShareActivity a;

    @Before
    public void open() throws Exception {
        saved = File.createTempFile("saved", ".jpg");
        new FileOutputStream(saved).close();
        EditingActivity.savedPath = saved.getPath();
        a = Robolectric.buildActivity(S_ShareActivity.class).setup().get();
    }

    @Test
    public void showsPathAndSharesToWhatsappOrSaysNotInstalled() {
        assertEquals("Saved to " + saved.getPath(), ((TextView) a.findViewById(R.id.tv_path)).getText().toString());

        a.findViewById(R.id.iv_whatsapp).performClick();
        // No com.whatsapp package is installed yet, so the click must start nothing and show a
        // toast instead.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("WhatsApp is not installed", ShadowToast.getTextOfLatestToast());

        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        // Registering a PackageInfo for com.whatsapp with the shadow package manager is what turns
        // the second click into a targeted SEND.
        shadowOf(a.getPackageManager()).installPackage(whatsapp);
        a.findViewById(R.id.iv_whatsapp).performClick();
        Intent send = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("com.whatsapp", send.getPackage());
        assertEquals(Uri.fromFile(saved), send.getParcelableExtra(Intent.EXTRA_STREAM));

        a.findViewById(R.id.iv_more).performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(a).getNextStartedActivity().getAction());
    }

    @Test
    public void viewOpensFullImageAndHomeReturnsToLauncher() {
        a.findViewById(R.id.ivView).performClick();
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(saved.getPath(), view.getStringExtra("path"));
        // Building the full-image activity from the captured intent checks that it can start with
        // that path extra.
        Robolectric.buildActivity(S_ViewImageActivity.class, view).setup();

        a.findViewById(R.id.ivHome).performClick();
        Intent home = shadowOf(a).getNextStartedActivity();
        assertEquals(S_SplashActivity.class.getName(), home.getComponent().getClassName());
        // CLEAR_TOP means that, if the splash activity is already in the task, the screens above
        // it are closed rather than a new copy being stacked on top.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }
}
