/*
 * Tests the saved-images screen against files written to the app_name folder in Robolectric's
 * external storage. It covers listing the files in a RecyclerView, sharing, deleting after a
 * confirming dialog, and setting an image as wallpaper. Files are saved before the activity is
 * built, and the looper is idled afterwards, so the listing and its layout are done before cells
 * are read. Every confirming action goes through clickYes.
 */
package dalnotro.shayarionphoto.Splash_Exit.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import dalnotro.shayarionphoto.R;

@RunWith(RobolectricTestRunner.class)
public class S_MyCreationActivityTest {

    /**
     * This is the folder the screen is expected to scan: external storage plus the app_name
     * string.
     */
    private File folder() {
        return new File(Environment.getExternalStorageDirectory(),
                RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }

    private File save(String name) throws IOException {
        // 2048 bytes clears the screen's 1 KB minimum, so these plain files are listed.
        return save(name, new byte[2048]);
    }

    private File save(String name, byte[] bytes) throws IOException {
        File file = new File(folder(), name);
        // mkdirs is needed on the first save. Its result is ignored because it also returns false
        // when the folder already exists.
        file.getParentFile().mkdirs();
        FileOutputStream out = new FileOutputStream(file);
        out.write(bytes);
        out.close();
        return file;
    }

    /**
     * Only the latest alert dialog is pressed, so this must directly follow the click that opened
     * it. Idling then lets the deletion or wallpaper work and the list refresh finish.
     */
    private void clickYes(View cell, int id) {
        cell.findViewById(id).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void gridSharesAndDeletesSavedImages() throws IOException {
        File a = save("a.jpg");
        File b = save("b.jpg");
        S_MyCreationActivity activity = Robolectric.buildActivity(S_MyCreationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = activity.findViewById(R.id.rv_mycreation);
        View empty = activity.findViewById(R.id.no_image);
        // Both cells fit on screen, so the child count stands for the item count.
        assertEquals(2, grid.getChildCount());
        assertEquals(View.GONE, empty.getVisibility());

        // newest name first: b.jpg is the first cell
        grid.getChildAt(0).findViewById(R.id.ic_share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The share must go through a chooser that wraps a SEND intent whose stream is a file Uri
        // of b itself.
        assertEquals(Uri.fromFile(b), send.getParcelableExtra(Intent.EXTRA_STREAM));

        // Deleting the first cell must remove b from disk and from the list and keep a. The empty
        // layout stays hidden until the last file goes.
        clickYes(grid.getChildAt(0), R.id.ic_delete);
        assertFalse(b.exists());
        assertTrue(a.exists());
        assertEquals(1, grid.getChildCount());
        assertEquals(View.GONE, empty.getVisibility());

        clickYes(grid.getChildAt(0), R.id.ic_delete);
        assertFalse(a.exists());
        assertEquals(0, grid.getChildCount());
        assertEquals(View.VISIBLE, empty.getVisibility());
    }

    @Test
    public void noImagesShowsEmptyLayout() {
        // No file is saved in this test, so no_image must be visible.
        S_MyCreationActivity activity = Robolectric.buildActivity(S_MyCreationActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_image).getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void setAsSetsTheWallpaper() throws IOException {
        // varied pixels, so the PNG passes the screen's 1 KB minimum
        int[] pixels = new int[64 * 64];
        for (int i = 0; i < pixels.length; i++) {
            // OR-ing 0xFF000000 makes every pixel opaque, and the multiplier only varies the
            // colour from one pixel to the next.
            pixels[i] = 0xFF000000 | (i * 40503);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(pixels, 64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        save("a.png", png.toByteArray());
        S_MyCreationActivity activity = Robolectric.buildActivity(S_MyCreationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = activity.findViewById(R.id.rv_mycreation);

        // Set-as also asks for confirmation. The system wallpaper is then read back from
        // Robolectric's WallpaperManager shadow.
        clickYes(grid.getChildAt(0), R.id.ic_set_as);
        WallpaperManager wallpaper = WallpaperManager.getInstance(activity);
        assertNotNull(shadowOf(wallpaper).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertEquals("Wallpaper Set", ShadowToast.getTextOfLatestToast());
    }
}
