/*
 * Lets the user type text with an on-screen keyboard of 37 KeyboardButton views (32 letter keys
 * plus space, done, back, change and number keys) or with the system keyboard. The user then
 * styles the text with a font, a color and a shadow, renders it into a cropped bitmap and finishes
 * with RESULT_OK. onCreate runs initViews, which binds and sizes the keys, fills their labels and
 * tags and chooses the input mode. One onClick then serves both the toolbar images, matched by
 * view id, and the keyboard keys, matched by object identity. A key types its tag, not its label,
 * so each show*Keys call is paired with its set*KeyTags call. The text field, the keyboard layouts
 * and the result bitmap are static fields, and the starting text comes from
 * EditingActivity.loadShayariText and ShayariDetailActivity.quoteText.
 */
package dalnotro.shayarionphoto.AppContent.activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.InputType;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.madrapps.pikolo.HSLColorPicker;

import app.gallery.FontAdapter;

import colordialog.ColorDialogBuilder;
import colordialog.ColorDialogOkListener;

import colorpicker.ColorPickerStyle;
import colorpicker.ColorSelectedListener;

import colorselection.ColorSelectionListener;

import dalnotro.shayarionphoto.AppContent.keyBoard.widget.KeyboardButton;
import dalnotro.shayarionphoto.R;

/**
 * The activity is its own click and focus listener, so one onClick handles every registered view
 * and picks the case by id first and by key reference second.
 */
public class TextActivity extends AppCompatActivity implements View.OnClickListener, View.OnFocusChangeListener {
    /**
     * The target for key taps and the source of the styling copied into the rendered bitmap; it is
     * static and nulled in onDestroy.
     */
    public static EditText textField;
    /**
     * Set only when confirming non-empty text; the result travels through this static field rather
     * than through a result Intent, so it outlives this activity.
     */
    public static Bitmap resultBitmap;
    /**
     * Gate for appendKeyText and deleteLastChar; it becomes true when the text field gains focus
     * or a plain key is pressed, and nothing here sets it back to false.
     */
    private boolean typing = false;
    private boolean pendingFlag = false;
    /**
     * Compared with the change key's tag to decide which letter set that key switches to next.
     */
    private String upperCaseTag = "upper";
    private String lowerCaseTag = "lower";
    /**
     * The default letter set; entry i labels and tags letterButtons[i]. It has 32 entries,
     * matching the 32 letter buttons exactly, so a longer array would index past them.
     */
    private String[] devanagariLetters = new String[]{"क", "ख", "ग", "घ", "ङ", "च", "छ", "ज", "झ", "ञ", "ट", "ठ", "ड", "ढ", "ण", "त", "थ", "द", "ध", "न", "ा", "ि", "ी", "ु", "ू", "े", "ै", "ो", "\u0901", "\u0902", "अ", "इ"};
    /**
     * Entry i replaces devanagariLetters[i] on the same button, also 32 entries; shown by the
     * change key and on leaving number mode.
     */
    private String[] devanagariAlternates = new String[]{"प", "फ", "ब", "भ", "म", "य", "र", "ल", "व", "श", "ष", "स", "ह", "व", "ह", "ब", "भ", "य", "फ", "इ", "आ", "ई", "उ", "ऋ", "ए", "ऐ", "ओ", "औ", "श्र", "क्ष", "ऊ", "ऋ"};
    /**
     * Number mode set: ten digits then symbols, again one per letter button and 32 in all.
     */
    private String[] numberAndSymbols = {"१", "२", "३", "४", "५", "६", "७", "८", "९", "०", "!", ")", "'", "#", "$", "%", "&", "*", "?", "/", "+", "-", "@", "(", "\"", "_", "=", "]", "[", "<", ">", "|"};
    /**
     * Filled by bindKeyViews; every layout and labelling routine indexes it, so it must be bound
     * first.
     */
    private KeyboardButton[] letterButtons = new KeyboardButton[32];
    private KeyboardButton spaceButton;
    private KeyboardButton doneButton;
    private KeyboardButton backButton;
    private KeyboardButton changeButton;
    private KeyboardButton numButton;
    /**
     * One tenth of the screen width, recomputed by each sizing routine; for a 720 px screen this
     * is 72.
     */
    private int keyWidth;
    private SharedPreferences preferences;
    private int screenWidth;
    /**
     * Read from preferences in initViews; true keeps the on-screen keys, false hands input to the
     * system keyboard.
     */
    boolean useCustomKeyboard = true;
    private ImageView closeImage;
    private ImageView doneImage;
    HSLColorPicker colorPicker;
    /**
     * Static so the static hideKeyboard can reach them; both are nulled in onDestroy.
     */
    private static RelativeLayout keyboardOverlay;
    private static RelativeLayout keyboardLayout;
    /**
     * Tracks keyboard visibility so the first toolbar image toggles correctly after the done key
     * hides it.
     */
    private boolean keyboardVisible = true;
    /**
     * Shadow color picked in the shadow dialog; it is written on each pick and applied to the text
     * field only by that dialog's done image.
     */
    int shadowColor = Color.BLUE;
    int defaultColor = Color.BLACK;
    private TextView previewText;
    SeekBar widthSeekBar, heightSeekBar;
    /**
     * Committed shadow offsets, updated only when a seek bar is released; shadowRadius stays 3 for
     * the preview.
     */
    int shadowDx = 0, shadowDy = 0, shadowRadius = 3;
    /**
     * Stays 0 until the color dialog's OK sets it; also used as the preview shadow color when the
     * shadow dialog opens.
     */
    int textColor;
    private GridView fontGrid;
    private FontAdapter fontAdapter;
    /**
     * Asset file names; grid position i loads fontFileNames[i], so the adapter and the click
     * handler must share this order.
     */
    String[] fontFileNames = {"Arya-Regular.ttf",
            "Asar-Regular.ttf",
            "Biryani-Regular.ttf",
            "Eczar-Regular.ttf",
            "gargi.ttf",
            "GIST-DGROTDhruv.ttf",
            "GIST-DVOTKishor.TTF",
            "GIST-DVOTMohini.ttf",
            "Hind-Regular.ttf",
            "Kalam-Regular.ttf",
            "kalimati.ttf",
            "Karma-Regular.ttf",
            "Khand-Regular.ttf",
            "Kurale-Regular.ttf",
            "Laila-Regular.ttf",
            "lohit_kok.ttf",
            "Lohit-Devanagari.ttf",
            "Modak-Regular.ttf",
            "nakula.ttf"};
    /**
     * Assigned from the text field while rendering the result.
     */
    private Typeface currentTypeface;

    /**
     * Appends the pressed view's tag, so a view with a null tag appends nothing, and nothing is
     * typed before typing becomes true.
     */
    private void appendKeyText(View v) {
        if (this.typing) {
            String tag = (String) v.getTag();
            if (tag != null) {
                textField.append(tag);
            }
        }
    }

    private void initViews() {

        fontGrid = findViewById(R.id.grid_text_type);
        fontAdapter = new FontAdapter(this, fontFileNames);
        fontGrid.setAdapter(fontAdapter);
        // Tapping a font applies it to the text field only; the render step later copies the
        // typeface from there.
        fontGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Records the selection and redraws the grid so its highlight moves to the tapped
                // cell.
                fontAdapter.setSelectedPosition(position);
                fontAdapter.notifyDataSetChanged();
                // A new Typeface is loaded from assets on every tap; createFromAsset throws if the
                // file is absent from assets.
                Typeface t = Typeface.createFromAsset(getAssets(), fontFileNames[position]);
                textField.setTypeface(t);

            }
        });

        this.preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Defaults to true, so with no stored value the on-screen keyboard is used.
        this.useCustomKeyboard = this.preferences.getBoolean("eng_filipino_flag", true);
        textField = findViewById(R.id.searchText);
        keyboardOverlay = findViewById(R.id.xK1);
        keyboardLayout = findViewById(R.id.xKeyBoard);
        // Order matters: bindKeyViews sets screenWidth and fills letterButtons, and the sizing,
        // labelling and tagging calls after it read both.
        bindKeyViews();
        layoutMiddleKeys();
        layoutTopKeys();
        layoutHomeKeys();
        layoutBottomRow();
        // Starts in the default letter set; labels and tags are set by separate calls, so both
        // lines are needed.
        showLowerKeys();
        setLowerKeyTags();
        // Runs before requestFocus so that, in on-screen mode, the focus listener is already in
        // place and sees the field gain focus.
        setupKeyboardInput();
        // In on-screen mode this focus change sets typing to true through onFocusChange.
        textField.requestFocus();
        showKeyboard();
        //set chosen text
        if (EditingActivity.loadShayariText) {
            // Cleared first so this text loads once; later launches start empty unless the flag is
            // set again.
            EditingActivity.loadShayariText = false;
            textField.setText(ShayariDetailActivity.quoteText);
        }
    }

    /**
     * Shows the alternate set's labels and tags the change key "upper", so the next change press
     * returns to the default set.
     */
    private void showUpperKeys() {
        this.changeButton.setVisibility(View.VISIBLE);
        for (int i = 0; i < this.devanagariAlternates.length; i++) {
            this.letterButtons[i].setText(this.devanagariAlternates[i]);
        }
        this.changeButton.setTag("upper");
        this.numButton.setText("12#");
    }

    /**
     * Makes each key type its new label; the number key's "num" tag means its next press enters
     * number mode.
     */
    private void setUpperKeyTags() {
        for (int i = 0; i < this.devanagariAlternates.length; i++) {
            this.letterButtons[i].setTag(this.devanagariAlternates[i]);
        }
        this.numButton.setTag("num");
    }

    /**
     * Shows the default set's labels; the number key tag set here is replaced by setLowerKeyTags,
     * which follows this call at every call site in this file.
     */
    private void showLowerKeys() {
        this.changeButton.setVisibility(View.VISIBLE);
        for (int i = 0; i < this.devanagariLetters.length; i++) {
            this.letterButtons[i].setText(this.devanagariLetters[i]);
        }
        this.numButton.setTag("12#");
    }

    /**
     * Tags the change key "lower" so the next change press shows the alternate set, and tags the
     * number key "num".
     */
    private void setLowerKeyTags() {
        for (int i = 0; i < this.devanagariLetters.length; i++) {
            this.letterButtons[i].setTag(this.devanagariLetters[i]);
        }
        this.changeButton.setTag("lower");
        this.numButton.setTag("num");
    }

    /**
     * Relabels all 32 letter keys with digits and symbols; the number key now reads "ABC".
     */
    private void showNumberKeys() {
        for (int i = 0; i < this.numberAndSymbols.length; i++) {
            this.letterButtons[i].setText(this.numberAndSymbols[i]);
        }
        this.numButton.setText("ABC");
    }

    /**
     * The "ABC" tag makes the next number key press leave number mode.
     */
    private void setNumberKeyTags() {
        for (int i = 0; i < this.numberAndSymbols.length; i++) {
            this.letterButtons[i].setTag(this.numberAndSymbols[i]);
        }
        this.numButton.setTag("ABC");
    }

    /**
     * Static, and it works on the static layout fields, so it can only be called while this
     * activity has not been destroyed.
     */
    public static void hideKeyboard() {
        keyboardOverlay.setVisibility(View.INVISIBLE);
        keyboardLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows both keyboard layers, the reverse of hideKeyboard.
     */
    private void showKeyboard() {
        keyboardOverlay.setVisibility(View.VISIBLE);
        keyboardLayout.setVisibility(View.VISIBLE);
    }

    // allows to take screenshot of view myImage
    private Bitmap captureView(View myImage) {

        // Uses the view's size from its last layout pass; createBitmap throws if either side is 0,
        // so the view must already be laid out. ARGB_8888 keeps the alpha channel that
        // trimTransparentBorder reads.
        Bitmap bitmap =
                Bitmap.createBitmap(myImage.getWidth(), myImage.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bitmap);

        // Draws the view and its children at that size onto the bitmap-backed canvas.
        myImage.draw(canvas);
        return bitmap;

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be set before initViews, because every findViewById there reads from it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        initViews();
    }

    /**
     * Chooses between the on-screen keys and the system keyboard from useCustomKeyboard.
     */
    public void setupKeyboardInput() {

        if (useCustomKeyboard) {
            /*
             * Make the EditText non-editable by using setInputType(InputType.TYPE_NULL) and registering onFocusChange listener. touch on view to show
             * our Customized keyboard.
             */
            textField.setInputType(InputType.TYPE_NULL);
            try {

                // Registers again the same key listeners that bindKeyViews already set, and adds
                // the text field's focus and click listeners.
                for (int i = 0; i < this.letterButtons.length; i++) {
                    this.letterButtons[i].setOnClickListener(this);
                }

                this.spaceButton.setOnClickListener(this);
                this.doneButton.setOnClickListener(this);
                this.backButton.setOnClickListener(this);
                this.changeButton.setOnClickListener(this);
                this.numButton.setOnClickListener(this);

                // The focus listener is what turns on typing in on-screen mode.
                textField.setOnFocusChangeListener(this);
                textField.setOnClickListener(this);


            } catch (Exception e) {
            }

        } else {
            // System keyboard mode: normal text input with the custom focus and click handling
            // removed; the key listeners from bindKeyViews stay registered.
            textField.setInputType(InputType.TYPE_CLASS_TEXT);
            /*
             * This call-back will enable normal input only.(use of Normal Android Keyboard)
             */
            textField.setOnTouchListener(null);
            textField.setOnFocusChangeListener(null);
            textField.setOnClickListener(null);
            hideKeyboard();
        }

    }


    @Override
    public void onBackPressed() {

        super.onBackPressed();

    }

    @Override
    public void onDestroy() {
        // Nulls the static view references so they do not keep this activity's views reachable
        // after it is destroyed.
        textField = null;
        keyboardOverlay = null;
        keyboardLayout = null;
        super.onDestroy();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only gaining focus matters; losing focus leaves typing unchanged.
        if (v == textField) {
            if (hasFocus) {
                this.typing = true;
            }
        }
    }

    /**
     * Opens a full-screen translucent dialog that previews a shadow on a copy of the text; the
     * text field changes only through the done image, and the close image discards the preview.
     */
    private void showTextDialog() {
        final Dialog dialog = new Dialog(TextActivity.this, android.R.style.Theme_Translucent);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        // The display size is read so the dialog can be stretched to cover the whole screen.
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.setContentView(R.layout.dialog_text_3d);
        dialog.getWindow().setLayout(width, height);

        dialog.setCanceledOnTouchOutside(true);

        previewText = dialog.findViewById(R.id.tv_main);
        closeImage = dialog.findViewById(R.id.close_dialog);
        doneImage = dialog.findViewById(R.id.done_dialog);

        // The preview starts from the field's text and shadow geometry, but with textColor as the
        // shadow color.
        previewText.setText(textField.getText().toString());
        previewText.setTextSize(30);
        previewText.setShadowLayer(textField.getShadowRadius(), textField.getShadowDx(), textField.getShadowDy(), textColor);

        closeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        doneImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the preview's radius and offsets and the picked shadowColor onto the text
                // field.
                textField.setShadowLayer(previewText.getShadowRadius(), previewText.getShadowDx(), previewText.getShadowDy(), shadowColor);
                dialog.dismiss();

            }
        });

        colorPicker = dialog.findViewById(R.id.colorPicker);
        colorPicker.setColorSelectionListener(new ColorSelectionListener() {
            @Override
            public void onColorSelected(int color) {

                // shadowColor is stored at once, so it keeps the new value even if the dialog is
                // then closed without done.
                shadowColor = color;
                // Uses the committed offsets, so a color pick shows the last released seek bar
                // positions.
                previewText.setShadowLayer(shadowRadius, shadowDx, shadowDy,
                        shadowColor);

            }
        });

        widthSeekBar = dialog.findViewById(R.id.seek_width);
        heightSeekBar = dialog.findViewById(R.id.seek_height);
        // Both seek bars are reset to their middle position each time the dialog opens, while
        // shadowDx and shadowDy keep their last committed values.
        setupWidthSeekBar();
        setupHeightSeekBar();

        dialog.show();
    }

    /**
     * Maps progress 0 to 40 onto a vertical offset of -20 to 20; progress is set before the
     * listener is attached, so no callback fires for the reset.
     */
    private void setupHeightSeekBar() {
        heightSeekBar.setMax(40);
        heightSeekBar.setProgress(20);
        heightSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Live preview: for example progress 35 shows the shadow 15 units down, combined
                // with the committed horizontal offset.
                previewText.setShadowLayer(shadowRadius, shadowDx, progress - 20,
                        shadowColor);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // Commits the offset only when the drag ends, read back from the bar with the same
                // minus 20 shift.
                shadowDy = heightSeekBar.getProgress() - 20;
            }
        });

    }

    /**
     * Same mapping for the horizontal offset: progress 5 gives -15, shifting the shadow left.
     */
    private void setupWidthSeekBar() {
        widthSeekBar.setMax(40);
        widthSeekBar.setProgress(20);
        widthSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                previewText.setShadowLayer(shadowRadius, progress - 20, shadowDy,
                        shadowColor);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Commits the horizontal offset when the drag ends.
                shadowDx = widthSeekBar.getProgress() - 20;
            }
        });
    }

    @Override
    public void onClick(View pressedButton) {


        // The switch covers the toolbar images; keyboard keys match no case and are handled by the
        // reference checks below.
        switch (pressedButton.getId()) {
            case R.id.iv_1:
                // Toggles both keyboard layers and keeps keyboardVisible in step.
                if (keyboardVisible) {
                    keyboardVisible = false;
                    hideKeyboard();
                } else {
                    keyboardVisible = true;
                    showKeyboard();
                }
                break;

            case R.id.iv_2:
                // Opens a color wheel dialog starting at defaultColor; only the OK button changes
                // anything.
                ColorDialogBuilder
                        .with(TextActivity.this)
                        .setTitle("Choose color")
                        .initialColor(defaultColor)
                        .wheelType(ColorPickerStyle.WheelType.FLOWER)
                        .density(12)
                        .setOnColorSelectedListener(new ColorSelectedListener() {
                            // Live selection is ignored; the color is applied only when OK is
                            // pressed.
                            @Override
                            public void onColorSelected(int color) {

                            }
                        })

                        .setPositiveButton("ok", new ColorDialogOkListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int selectedColor, Integer[] colors) {
                                // Stored so the shadow dialog can use it as the preview shadow
                                // color.
                                textColor = selectedColor;
                                textField.setTextColor(selectedColor);

                            }
                        })
                        .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                            // Cancel leaves the current color in place.
                            @Override
                            public void onClick(DialogInterface dialog, int which) {

                            }
                        })

                        .build()
                        .show();
                break;

            case R.id.iv_3:
                showTextDialog();
                break;

            case R.id.iv_4:

                // An off-editor TextView is used as the render target; it copies the field's text,
                // typeface, colors, gravity and shadow so the capture matches what the user
                // styled.
                TextView txtEnteredText = findViewById(R.id.txtEnteredText);

                txtEnteredText.setDrawingCacheEnabled(true);
                textField.setCursorVisible(false);
                String str = textField.getText().toString();

                // Empty text shows a toast and keeps the activity open with no result set.
                if (!str.isEmpty()) {


                    txtEnteredText.setText(str);
                    txtEnteredText.setTypeface(currentTypeface = textField.getTypeface());
                    txtEnteredText.setTextColor(textField.getTextColors());
                    txtEnteredText.setGravity(textField.getGravity());
                    // The shadow getters on TextView need API 16, hence the version check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        txtEnteredText.setShadowLayer(textField.getShadowRadius(), textField.getShadowDx(),
                                textField.getShadowDy(), textField.getShadowColor() );
                    }
                    ImageView img = new ImageView(this);
                    txtEnteredText.buildDrawingCache();
                    img.setImageBitmap(txtEnteredText.getDrawingCache());


                    // Captures, then crops to the drawn pixels; trimTransparentBorder returns null
                    // when the view has no visible pixel, so resultBitmap can be null even here.
                    resultBitmap = captureView(txtEnteredText);
                    resultBitmap = trimTransparentBorder(resultBitmap);

                    txtEnteredText.setDrawingCacheEnabled(false);
                    // RESULT_OK carries no Intent data; the bitmap is handed over through the
                    // static resultBitmap.
                    setResult(Activity.RESULT_OK);
                    finish();

                } else {
                    Toast.makeText(this, "Please Add Text...", Toast.LENGTH_SHORT).show();

                }


                break;
            case R.id.iv_5:
                // Finishes without setResult, so the caller receives the default RESULT_CANCELED.
                finish();
                break;


        }

        // The keyboard keys are handled from here on; the change key flips between the default and
        // alternate letter sets by its current tag.
        if (pressedButton == this.changeButton) {
            if (this.changeButton.getTag().equals(this.upperCaseTag)) {
                showLowerKeys();
                setLowerKeyTags();
            } else if (this.changeButton.getTag().equals(this.lowerCaseTag)) {
                showUpperKeys();
                setUpperKeyTags();
            }
        } else if (pressedButton == this.doneButton || pressedButton == this.backButton || pressedButton == this.changeButton || pressedButton == this.numButton) {
            if (pressedButton == this.doneButton) {
                // The done key hides the keyboard and records that, so the first toolbar image
                // shows it again on its next press.
                keyboardVisible = false;
                hideKeyboard();
            } else if (pressedButton == this.backButton) {
                deleteLastChar(pressedButton);
            } else if (pressedButton == this.numButton) {
                // The tag is read once into a local, so after setNumberKeyTags switches the key's
                // tag to "ABC" the second check still sees "num" and one press cannot both enter
                // and leave number mode.
                String numButtonTag = (String) this.numButton.getTag();
                if (numButtonTag.equals("num")) {
                    showNumberKeys();
                    setNumberKeyTags();
                    // The change key is hidden in number mode; showUpperKeys makes it visible
                    // again on leaving.
                    this.changeButton.setVisibility(View.INVISIBLE);
                }
                if (numButtonTag.equals("ABC")) {
                    // Leaving number mode shows the alternate set and retags the number key "num".
                    showUpperKeys();
                    setUpperKeyTags();
                }
            }
        } else {
            // Every other view lands here, including the toolbar images and the text field itself;
            // appendKeyText types only views that carry a tag.
            this.typing = true;
            appendKeyText(pressedButton);
        }
    }

    /**
     * Removes one UTF-16 char by clearing the field and appending the rest, which leaves the
     * cursor at the end; a conjunct such as "श्र" is three chars and needs three presses.
     */
    private void deleteLastChar(View uiView) {
        if (this.typing) {
            CharSequence cs = textField.getText();
            if (cs != null && cs.length() > 0) {
                textField.setText("");
                textField.append(cs.subSequence(0, cs.length() - 1));
            }
        }
    }

    private void layoutBottomRow() {
        // With a 720 px screen the key width is 72, so the space key gets 288 and the other keys
        // in this row get 72 each.
        this.keyWidth = this.screenWidth / 10;
        this.spaceButton.setSize(this.keyWidth * 4, 50);
        this.letterButtons[29].setSize(this.keyWidth, 50);
        this.letterButtons[30].setSize(this.keyWidth, 50);
        this.letterButtons[31].setSize(this.keyWidth, 50);
        this.numButton.setSize(this.keyWidth, 50);
        this.doneButton.setSize(40, 30);
        this.changeButton.setSize(40, 30);
        this.changeButton.setBackgroundResource(R.drawable.change);
        this.doneButton.setBackgroundResource(R.drawable.hide_high);
        // setBackgroundTintList needs API 21, so on older devices the icons keep their drawable
        // colors.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            this.doneButton.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
            this.changeButton.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
        }
    }

    /**
     * Gives ten letter buttons one key width each; like the other sizing routines it depends on
     * bindKeyViews having set screenWidth.
     */
    private void layoutMiddleKeys() {
        this.keyWidth = this.screenWidth / 10;
        this.letterButtons[16].setSize(this.keyWidth, 50);
        this.letterButtons[22].setSize(this.keyWidth, 50);
        this.letterButtons[4].setSize(this.keyWidth, 50);
        this.letterButtons[17].setSize(this.keyWidth, 50);
        this.letterButtons[19].setSize(this.keyWidth, 50);
        this.letterButtons[24].setSize(this.keyWidth, 50);
        this.letterButtons[20].setSize(this.keyWidth, 50);
        this.letterButtons[8].setSize(this.keyWidth, 50);
        this.letterButtons[14].setSize(this.keyWidth, 50);
        this.letterButtons[15].setSize(this.keyWidth, 50);
    }

    private void bindKeyViews() {
        // The display width in pixels, the base for every key width.
        this.screenWidth = getWindowManager().getDefaultDisplay().getWidth();
        // Array index i is the button that shows entry i of each letter set, so these assignments
        // fix which letter appears on which key.
        this.letterButtons[0] = findViewById(R.id.xQ);
        this.letterButtons[1] = findViewById(R.id.xW);
        this.letterButtons[2] = findViewById(R.id.xE);
        this.letterButtons[3] = findViewById(R.id.xR);
        this.letterButtons[4] = findViewById(R.id.xT);
        this.letterButtons[5] = findViewById(R.id.xY);
        this.letterButtons[6] = findViewById(R.id.xU);
        this.letterButtons[7] = findViewById(R.id.xI);
        this.letterButtons[8] = findViewById(R.id.xO);
        this.letterButtons[9] = findViewById(R.id.xP);
        this.letterButtons[10] = findViewById(R.id.xL);
        this.letterButtons[11] = findViewById(R.id.xA);
        this.letterButtons[12] = findViewById(R.id.xS);
        this.letterButtons[13] = findViewById(R.id.xD);
        this.letterButtons[14] = findViewById(R.id.xF);
        this.letterButtons[15] = findViewById(R.id.xG);
        this.letterButtons[16] = findViewById(R.id.xH);
        this.letterButtons[17] = findViewById(R.id.xJ);
        this.letterButtons[18] = findViewById(R.id.xK);
        this.letterButtons[19] = findViewById(R.id.xS1);
        this.letterButtons[20] = findViewById(R.id.xS2);
        this.letterButtons[21] = findViewById(R.id.xZ);
        this.letterButtons[22] = findViewById(R.id.xX);
        this.letterButtons[23] = findViewById(R.id.xC);
        this.letterButtons[24] = findViewById(R.id.xV);
        this.letterButtons[25] = findViewById(R.id.xB);
        this.letterButtons[26] = findViewById(R.id.xN);
        this.letterButtons[27] = findViewById(R.id.xM);
        this.letterButtons[28] = findViewById(R.id.xS3);
        this.letterButtons[29] = findViewById(R.id.xS4);
        this.letterButtons[30] = findViewById(R.id.xS5);
        this.letterButtons[31] = findViewById(R.id.xS6);
        this.spaceButton = findViewById(R.id.xSpace);
        this.doneButton = findViewById(R.id.xDone);
        this.changeButton = findViewById(R.id.xChange);
        this.backButton = findViewById(R.id.xBack);
        this.numButton = findViewById(R.id.xNum);
        // Key listeners are registered here regardless of input mode, so the on-screen keys keep
        // responding even when the system keyboard is chosen.
        for (int i = 0; i < this.letterButtons.length; i++) {
            this.letterButtons[i].setOnClickListener(this);
        }
        this.spaceButton.setOnClickListener(this);
        this.doneButton.setOnClickListener(this);
        this.backButton.setOnClickListener(this);
        this.changeButton.setOnClickListener(this);
        this.numButton.setOnClickListener(this);
    }

    /**
     * Sizes another group of letter buttons to one key width each.
     */
    private void layoutTopKeys() {
        this.keyWidth = this.screenWidth / 10;
        this.letterButtons[0].setSize(this.keyWidth, 50);
        this.letterButtons[18].setSize(this.keyWidth, 50);
        this.letterButtons[3].setSize(this.keyWidth, 50);
        this.letterButtons[5].setSize(this.keyWidth, 50);
        this.letterButtons[6].setSize(this.keyWidth, 50);
        this.letterButtons[7].setSize(this.keyWidth, 50);
        this.letterButtons[26].setSize(this.keyWidth, 50);
        this.letterButtons[9].setSize(this.keyWidth, 50);
        this.letterButtons[10].setSize(this.keyWidth, 50);
        this.letterButtons[11].setSize(this.keyWidth, 50);
        this.letterButtons[26].setSize(this.keyWidth, 50);
    }

    /**
     * Sizes a further group of letter keys and gives the back key a fixed size and its drawable.
     */
    private void layoutHomeKeys() {
        this.keyWidth = this.screenWidth / 10;
        this.letterButtons[25].setSize(this.keyWidth, 50);
        this.letterButtons[23].setSize(this.keyWidth, 50);
        this.letterButtons[2].setSize(this.keyWidth, 50);
        this.letterButtons[21].setSize(this.keyWidth, 50);
        this.letterButtons[1].setSize(this.keyWidth, 50);
        this.letterButtons[13].setSize(this.keyWidth, 50);
        this.letterButtons[12].setSize(this.keyWidth, 50);
        this.letterButtons[27].setSize(this.keyWidth, 50);
        this.letterButtons[28].setSize(this.keyWidth, 50);
        this.backButton.setSize(40, 30);
        this.backButton.setBackgroundResource(R.drawable.back_top_layout_hover);
    }

    /**
     * Finds the bounding box of all pixels with non-zero alpha by scanning every pixel, width
     * times height getPixel calls, for example 200,000 for a 1000 by 200 bitmap.
     */
    Bitmap trimTransparentBorder(Bitmap bitmap) {
        // The bounds start past the opposite edges so the first visible pixel sets all four.
        int smallX = bitmap.getWidth();
        int largeX = -1;
        int smallY = bitmap.getHeight();
        int largeY = -1;
        for (int y = 0; y < bitmap.getHeight(); ++y) {
            for (int x = 0; x < bitmap.getWidth(); ++x) {
                // Alpha is the top byte of the ARGB int; the mask removes the sign bits that the
                // shift copies down for alpha of 128 or more.
                if (((bitmap.getPixel(x, y) >> 24) & 0xff) > 0) { // found a non-transparent pixel
                    if (x < smallX) {
                        smallX = x;
                    }
                    if (x > largeX) {
                        largeX = x;
                    }
                    if (y < smallY) {
                        smallY = y;
                    }
                    if (y > largeY) {
                        largeY = y;
                    }
                }
            }
        }



        // sanity check: a completely transparent bitmap yields null
        if (largeX < smallX || largeY < smallY) {
            // With no visible pixel largeX stays -1, below smallX, so callers must handle null.
            return null;
        } else {
            // The bounds are inclusive, hence plus 1: visible pixels from x 2 to x 7 give a width
            // of 6. A single opaque pixel at (5,3) gives a 1 by 1 bitmap taken from (5,3).
            return Bitmap.createBitmap(bitmap, smallX, smallY, largeX - smallX + 1, largeY - smallY + 1);
        }
    }




}
