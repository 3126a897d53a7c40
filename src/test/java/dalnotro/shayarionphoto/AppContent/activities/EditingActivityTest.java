/*
 * Drives EditingActivity end to end with native graphics. It feeds a green PNG as the picked
 * photo, picks a background and a frame, and adds text and a shayari through the real child
 * activities. It then saves and checks the saved JPEG's folder, name and pixels. Each child's
 * result code is fed back to its caller by hand with receiveResult.
 */
package dalnotro.shayarionphoto.AppContent.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.AdapterView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;

import dalnotro.shayarionphoto.R;
import dalnotro.shayarionphoto.Splash_Exit.activities.S_ShareActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditingActivityTest {

    /**
     * Takes the next started intent and checks that it targets the given class. It then builds
     * that activity through setup with the same intent, so any extras reach it.
     */
    private static <T extends Activity> T follow(Activity from, Class<T> to) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(to.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(to, next).setup().get();
    }

    private static void pick(Activity a, int gridId, int position) {
        // Idling first gives the grid a chance to lay out its cells, so getChildAt has a view at
        // that position.
        shadowOf(Looper.getMainLooper()).idle();
        AdapterView<?> grid = a.findViewById(gridId);
        grid.performItemClick(grid.getChildAt(position), position, position);
    }

    private static boolean near(int px, int r, int g, int b) {
        // The sum of absolute channel differences must be below 40; alpha is ignored. For example,
        // (250, 215, 25) against (250, 210, 30) gives 10.
        return Math.abs(Color.red(px) - r) + Math.abs(Color.green(px) - g) + Math.abs(Color.blue(px) - b) < 40;
    }

    @Test
    public void photoWithBackgroundFrameTextAndShayariIsSavedAndShared() throws Exception {
        EditingActivity editor = Robolectric.buildActivity(EditingActivity.class).setup().get();

        Bitmap photo = Bitmap.createBitmap(30, 60, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.GREEN);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        Uri uri = Uri.parse("content://media/external/images/media/7");
        // The shadow resolver serves the PNG bytes for this URI when the editor opens it.
        shadowOf(editor.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(png.toByteArray()));
        editor.findViewById(R.id.btn_photo).performClick();
        Intent pickIntent = shadowOf(editor).getNextStartedActivity();
        assertEquals("image/*", pickIntent.getType());
        shadowOf(editor).receiveResult(pickIntent, Activity.RESULT_OK, new Intent().setData(uri));

        editor.findViewById(R.id.btn_background).performClick();
        pick(editor, R.id.gv_background, 2);
        editor.findViewById(R.id.btn_frame).performClick();
        pick(editor, R.id.gv_frame, 1);

        editor.findViewById(R.id.btn_text).performClick();
        // peek leaves the intent queued for follow; the copy is kept to name the request when the
        // result comes back.
        Intent textIntent = shadowOf(editor).peekNextStartedActivity();
        TextActivity text = follow(editor, TextActivity.class);
        text.findViewById(R.id.xQ).performClick();
        text.findViewById(R.id.iv_4).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(text).getResultCode());
        // Null data is enough, because ADD_TEXT reads TextActivity.resultBitmap, not the intent.
        shadowOf(editor).receiveResult(textIntent, Activity.RESULT_OK, null);

        editor.findViewById(R.id.btn_shayari).performClick();
        Intent shayariIntent = shadowOf(editor).peekNextStartedActivity();
        HindiShayariActivity categories = follow(editor, HindiShayariActivity.class);
        categories.findViewById(R.id.frm_love).performClick();
        Intent detailIntent = shadowOf(categories).peekNextStartedActivity();
        ShayariDetailActivity detail = follow(categories, ShayariDetailActivity.class);
        pick(detail, R.id.listView, 0);
        // Confirming the dialog for the first row sets the quote flag and bitmap and finishes the
        // detail screen with its result.
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // Each caller receives its child's actual result code: the detail screen's goes to the
        // categories screen, and the categories screen's goes to the editor.
        shadowOf(categories).receiveResult(detailIntent, shadowOf(detail).getResultCode(), null);
        shadowOf(editor).receiveResult(shayariIntent, shadowOf(categories).getResultCode(), null);
        // FALSE shows the ADD_SHAYARI branch ran, since it clears the flag after applying the
        // quote bitmap.
        assertEquals(Boolean.FALSE, EditingActivity.isQuoteAdded);

        shadowOf(Looper.getMainLooper()).idle();
        editor.findViewById(R.id.btn_save).performClick();
        File saved = new File(EditingActivity.savedPath);
        // The folder is the app_name string, which this asserts is "Shayari Photo Editor".
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Shayari Photo Editor"), saved.getParentFile());
        assertTrue(saved.getName().endsWith(".jpg"));
        Bitmap image = BitmapFactory.decodeStream(new FileInputStream(saved));
        // The second frame (yellow) lies over the corner, the third background (green) beside the
        // photo (pure green), the white shayari and the dark text over them.
        int bottom = image.getHeight() - 30;
        assertTrue(near(image.getPixel(1, 1), 250, 210, 30));
        assertTrue(near(image.getPixel(40, bottom), 120, 190, 90));
        assertTrue(near(image.getPixel(160, bottom), 0, 255, 0));
        // The text and shayari positions are not pinned down, so the whole image is scanned. It
        // must hold over 200 near-white pixels and over 10 pixels whose channel sum is under 200.
        int white = 0, dark = 0;
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                int p = image.getPixel(x, y);
                white += near(p, 255, 255, 255) ? 1 : 0;
                dark += Color.red(p) + Color.green(p) + Color.blue(p) < 200 ? 1 : 0;
            }
        }
        assertTrue(white > 200 && dark > 10);
        // The share screen is the last activity started, after the file is written.
        assertEquals(S_ShareActivity.class.getName(),
                shadowOf(editor).getNextStartedActivity().getComponent().getClassName());
    }
}
