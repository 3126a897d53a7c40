/*
 * Drives the text-entry screen in Robolectric with native graphics rendering. Key taps build a
 * string in the static TextActivity.textField, and the done button either finishes with a rendered
 * bitmap or shows a warning toast. Each test builds a fresh activity with start() and taps through
 * click(), which idles the main looper after every tap, so work a tap posts has run before the
 * next tap or assertion. The last test checks that the font grid, the colour dialog's OK button
 * and the shadow dialog's picker, seek bar and done button all act on that same static field.
 */
package dalnotro.shayarionphoto.AppContent.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.widget.GridView;
import android.widget.SeekBar;

import com.madrapps.pikolo.HSLColorPicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import dalnotro.shayarionphoto.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextActivityTest {

    /**
     * setup() takes the activity through creation, start and resume and attaches its window, so
     * its views exist and accept clicks.
     */
    private TextActivity start() {
        return Robolectric.buildActivity(TextActivity.class).setup().get();
    }

    /**
     * Clicks the ids in the order given. Idling after each click runs what that click posted, so
     * each key sees the state the previous key left.
     */
    private void click(Activity activity, int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
            shadowOf(getMainLooper()).idle();
        }
    }

    /**
     * Reads the static field on TextActivity, not a view looked up on a given instance, which is
     * why each test first starts its own activity.
     */
    private String typed() {
        return TextActivity.textField.getText().toString();
    }

    @Test
    public void keysTypeAndDoneRendersTheText() {
        TextActivity activity = start();
        // letter, alternates, digits, back from digits (to the alternates), space
        click(activity, R.id.xQ, R.id.xChange, R.id.xQ, R.id.xNum, R.id.xQ, R.id.xNum, R.id.xA, R.id.xSpace);
        // Trace of the expected text: xQ types क; after xChange, xQ types प; after xNum, xQ types
        // १; xNum goes back to the alternates, where xA types स; then a space.
        assertEquals("कप१स ", typed());
        // The expected result holds if xS6 adds one character: the two backspaces then remove it
        // and the trailing space, leaving the four characters typed above.
        click(activity, R.id.xChange, R.id.xS6, R.id.xBack, R.id.xBack);
        assertEquals("कप१स", typed());

        // With text present, iv_4 must finish the activity with RESULT_OK and leave a rendered
        // bitmap in the static resultBitmap.
        click(activity, R.id.iv_4);
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertNotNull(TextActivity.resultBitmap);
    }

    @Test
    public void doneWithoutTextWarnsAndStays() {
        TextActivity activity = start();
        // With nothing typed, the same button must only warn by toast and keep the activity open.
        click(activity, R.id.iv_4);
        assertEquals("Please Add Text...", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void fontColourAndShadowChoicesReachTheField() {
        TextActivity activity = start();
        Typeface before = TextActivity.textField.getTypeface();
        GridView grid = activity.findViewById(R.id.grid_text_type);
        // Selecting the third cell must swap in a different Typeface object from the one the field
        // started with.
        grid.performItemClick(grid.getChildAt(2), 2, 2);
        assertNotSame(before, TextActivity.textField.getTypeface());

        click(activity, R.id.iv_2);
        // iv_2 opens an alert dialog; pressing its positive button without picking another colour
        // must leave the field's text colour black.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(Color.BLACK, TextActivity.textField.getCurrentTextColor());

        click(activity, R.id.iv_3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        HSLColorPicker picker = dialog.findViewById(R.id.colorPicker);
        // The touch is at x = 0. The HSLColorPicker on the test classpath maps x to hue 360 * x /
        // width, so x = 0 gives hue 0, which is HSV (0, 1, 1), pure red, as the shadow-colour
        // assertion expects.
        picker.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 1, 0));
        ((SeekBar) dialog.findViewById(R.id.seek_width)).setProgress(30);
        // Done must apply the picked colour and width to the field and dismiss the dialog. For
        // progress 30, the assertions expect a horizontal shadow offset of 10.
        dialog.findViewById(R.id.done_dialog).performClick();
        assertEquals(Color.RED, TextActivity.textField.getShadowColor());
        assertEquals(10f, TextActivity.textField.getShadowDx(), 0f);
        assertFalse(dialog.isShowing());
    }
}
