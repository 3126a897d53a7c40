package dalnotro.shayarionphoto.AppContent.keyBoard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * A key of TextActivity's on-screen keyboard.
 */
public class KeyboardButton extends Button {

    public KeyboardButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the key's size: width in pixels (callers derive it from the screen width),
     * height in dp.
     */
    public void setSize(int width, int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        params.width = width;
        params.height = (int) (height * getResources().getDisplayMetrics().density + 0.5f);
        setLayoutParams(params);
    }
}
