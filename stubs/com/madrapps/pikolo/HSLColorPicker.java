// Small stand-in for the colour-picker library's HSL picker view (no registry serves the library):
// a horizontal hue strip; a touch picks the hue under the finger at full saturation, half lightness.
package com.madrapps.pikolo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import colorselection.ColorSelectionListener;

/**
 * Touch x is clamped to 0..width-1 and maps to hue 360·x/width: at x 100 of 200 pixels, hue 180,
 * cyan; a view of zero width ignores touches.
 */
public class HSLColorPicker extends View {
    private final Paint paint = new Paint();
    private ColorSelectionListener listener;

    public HSLColorPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setColorSelectionListener(ColorSelectionListener listener) {
        this.listener = listener;
    }

    private static int hueColor(float hue) {
        return Color.HSVToColor(new float[]{hue, 1f, 1f});
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        int[] colors = new int[7];
        for (int i = 0; i < colors.length; i++) {
            colors[i] = hueColor(i * 60f);
        }
        paint.setShader(new LinearGradient(0, 0, w, 0, colors, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() == 0) {
            return false;
        }
        float x = Math.max(0f, Math.min(event.getX(), getWidth() - 1));
        int color = hueColor(360f * x / getWidth());
        if (listener != null) {
            listener.onColorSelected(color);
        }
        return true;
    }
}
