package dalnotro.shayarionphoto.Splash_Exit.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pesonal.adsdk.AdManager;

import dalnotro.shayarionphoto.AppContent.activities.EditingActivity;
import dalnotro.shayarionphoto.R;
import dalnotro.shayarionphoto.Splash_Exit.view.ShareUtils;

public class S_ShareActivity extends AppCompatActivity implements View.OnClickListener {

    private String imagePath = "";

    @Override
    public void onBackPressed() {
        // CLEAR_TOP removes any activities above an existing splash instance, so the user returns
        // to the start of the flow instead of stacking a new splash screen.
        Intent intent = new Intent(getApplicationContext(), S_SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                // Calling super skips the override above, so this icon returns to the previous
                // screen rather than the splash.
                super.onBackPressed();
                break;
            case R.id.ivHome:
                onBackPressed();
                break;
            case R.id.ivView:
                startActivity(new Intent(this, S_ViewImageActivity.class).putExtra("path", imagePath));
                break;
            case R.id.iv_facebook:
                ShareUtils.shareFacebook(this, imagePath.replace("file://", ""), "image/*");
                break;
            case R.id.iv_instagram:
                ShareUtils.shareInstagram(this, imagePath.replace("file://", ""), "image/*");
                break;
            case R.id.iv_more:
                ShareUtils.shareMore(this, imagePath.replace("file://", ""), "image/*");
                break;
            case R.id.iv_twitter:
                ShareUtils.shareTwitter(this, imagePath.replace("file://", ""), "image/*");
                break;
            case R.id.iv_whatsapp:
                ShareUtils.shareWhatsapp(this, imagePath.replace("file://", ""), "image/*");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.s_activity_share);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        // Replaces the VM policy with one that enables no checks.
        StrictMode.setVmPolicy(builder.build());
        AdManager.getInstance(this).
                loadNativeAd(S_ShareActivity.this,
                        (ViewGroup) findViewById(R.id.native_ad_container),
                        new AdManager.AdListener() {
                            @Override
                            public void onAdLoaded() {
                            }

                            @Override
                            public void onAdFailed() {

                            }

                        });
        // This screen depends on EditingActivity.savedPath having been assigned before it opens,
        // because every button and the preview use this value.
        imagePath = EditingActivity.savedPath;
        com.bumptech.glide.Glide.with(this).load(imagePath).into((ImageView) findViewById(R.id.iv_image));
        ((TextView) findViewById(R.id.tv_path)).setText("Saved to " + imagePath);

    }
}
