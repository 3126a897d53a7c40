// Small stand-in for the colour-picker library's dialog builder (no registry serves the library):
// an AlertDialog showing a swatch of the chosen colour over a row of `density` hues to tap.
package colordialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import colorpicker.ColorPickerStyle;
import colorpicker.ColorSelectedListener;

/**
 * Setters only record values and build() reads them once, so later setter calls leave a built
 * dialog unchanged. A tapped hue becomes the stored colour; OK hands that colour alone and as a
 * one-element array, and a button with null text is left out.
 */
public class ColorDialogBuilder {
    private final Context context;
    private String title;
    private int selectedColor;
    private int density = 8;
    private ColorSelectedListener colorListener;
    private String positiveText;
    private ColorDialogOkListener positiveListener;
    private String negativeText;
    private DialogInterface.OnClickListener negativeListener;

    private ColorDialogBuilder(Context context) {
        this.context = context;
    }

    public static ColorDialogBuilder with(Context context) {
        return new ColorDialogBuilder(context);
    }

    public ColorDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ColorDialogBuilder initialColor(int color) {
        this.selectedColor = color;
        return this;
    }

    /** This stand-in has one look, a row of hues, whatever the wheel type. */
    public ColorDialogBuilder wheelType(ColorPickerStyle.WheelType wheelType) {
        return this;
    }

    public ColorDialogBuilder density(int density) {
        this.density = density;
        return this;
    }

    public ColorDialogBuilder setOnColorSelectedListener(ColorSelectedListener listener) {
        this.colorListener = listener;
        return this;
    }

    public ColorDialogBuilder setPositiveButton(String text, ColorDialogOkListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public ColorDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    public AlertDialog build() {
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        final View preview = new View(context);
        preview.setBackgroundColor(selectedColor);
        root.addView(preview, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, size));
        LinearLayout hues = new LinearLayout(context);
        root.addView(hues, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, size));
        for (int i = 0; i < density; i++) {
            // With density 8 the hues step by 45 degrees, 0 to 315; density 0 or less adds no
            // swatch.
            final int color = Color.HSVToColor(new float[]{360f * i / density, 1f, 1f});
            View swatch = new View(context);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedColor = color;
                    preview.setBackgroundColor(color);
                    if (colorListener != null) {
                        colorListener.onColorSelected(color);
                    }
                }
            });
            hues.addView(swatch, new LinearLayout.LayoutParams(0, size, 1f));
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setView(root);
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (positiveListener != null) {
                        positiveListener.onClick(dialog, selectedColor, new Integer[]{selectedColor});
                    }
                }
            });
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        return builder.create();
    }
}
