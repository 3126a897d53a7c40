/*
 * Follows the shayari path from the category screen. Tapping the sad category starts
 * ShayariDetailActivity for a result with request code 11, and the list shows the sad string
 * array. Copying one quote from the dialog puts it on the clipboard, sets
 * EditingActivity.isQuoteAdded and quoteBitmap, and finishes with RESULT_OK. The category screen
 * then passes RESULT_OK up and finishes too.
 */
package dalnotro.shayarionphoto.AppContent.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import dalnotro.shayarionphoto.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShayariDetailActivityTest {

    @Test
    public void categoryListCopyQuoteReturnsBitmapToCaller() {
        // These statics persist across tests in one JVM, so both are reset to give the final
        // assertions meaning.
        EditingActivity.isQuoteAdded = Boolean.FALSE;
        ShayariDetailActivity.quoteBitmap = null;
        HindiShayariActivity home = Robolectric.buildActivity(HindiShayariActivity.class).setup().get();
        home.findViewById(R.id.frm_sad).performClick();
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(ShayariDetailActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(11, started.requestCode);

        ShayariDetailActivity detail = Robolectric.buildActivity(ShayariDetailActivity.class, started.intent).setup().get();
        assertEquals("Sad Shayari", ((TextView) detail.findViewById(R.id.txt_title)).getText().toString());
        String[] sad = detail.getResources().getStringArray(R.array.Hindi_sad_shayari);
        ListView list = detail.findViewById(R.id.listView);
        // One row for each string in the array.
        assertEquals(sad.length, list.getAdapter().getCount());
        // Row 1 is built straight from the adapter so its text can be checked against sad[1].
        TextView row = list.getAdapter().getView(1, null, list).findViewById(R.id.txt_shayari);
        assertEquals(sad[1], row.getText().toString());

        // Passing the row view with position 1 makes the click handler pick the second quote.
        list.performItemClick(row, 1, 1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        Button copy = dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button);
        assertEquals("Copy Quote", copy.getText().toString());
        copy.performClick();

        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(sad[1], clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(Boolean.TRUE, EditingActivity.isQuoteAdded);
        assertNotNull(ShayariDetailActivity.quoteBitmap);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        assertTrue(detail.isFinishing());

        // Returning the detail result to home makes home forward RESULT_OK and finish itself.
        shadowOf(home).receiveResult(started.intent, Activity.RESULT_OK, null);
        assertEquals(Activity.RESULT_OK, shadowOf(home).getResultCode());
        assertTrue(home.isFinishing());
    }
}
