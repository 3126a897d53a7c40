/*
 * Builds its only view, a centered 24sp text, in code rather than from a layout resource.
 */
package dalnotro.shayarionphoto.Splash_Exit.activities;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/**
 * Thanks the user, then closes the whole app.
 */
public class S_ThankyouActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setText("Thank you for using this app");
        textView.setTextSize(24);
        textView.setGravity(Gravity.CENTER);
        setContentView(textView);
        // After 1500 ms on the main thread, finishAffinity finishes this activity and every
        // activity below it in the task that shares its affinity.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                finishAffinity();
            }
        }, 1500);
    }
}
