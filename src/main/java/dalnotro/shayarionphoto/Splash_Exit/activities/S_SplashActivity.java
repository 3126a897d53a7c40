/*
 * Start screen with two buttons: one opens the editor and the other opens the saved-creations
 * screen. The back key opens the exit screen instead of closing this activity.
 */
package dalnotro.shayarionphoto.Splash_Exit.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import dalnotro.shayarionphoto.AppContent.activities.EditingActivity;
import dalnotro.shayarionphoto.R;

public class S_SplashActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.s_activity_splash);
        findViewById(R.id.btn_start).setOnClickListener(this);
        findViewById(R.id.btn_my_creation).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this listener and are told apart by view id.
        switch (v.getId()) {
            case R.id.btn_start:
                startActivity(new Intent(this, EditingActivity.class));
                break;
            case R.id.btn_my_creation:
                startActivity(new Intent(this, S_MyCreationActivity.class));
                break;
        }
    }

    // The exit screen decides: its No comes back here, its Yes closes the app.
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so this activity stays on the stack under the exit
        // screen.
        startActivity(new Intent(this, S_ExitActivity.class));
    }
}
