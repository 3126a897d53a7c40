package dalnotro.shayarionphoto.Splash_Exit;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.onesignal.d1_2;
import com.onesignal.v1_2;
import com.pesonal.adsdk.AdApplication;

import org.json.JSONObject;

public class S_MyApp extends AdApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        v1_2.p1(this).c(new v1_2.z_2() {
            @Override
            public void a(d1_2 openResult) {
                try {
                    // open the notification's external link, or the app itself when there is none
                    JSONObject jsonObject = new JSONObject(String.valueOf(openResult.a.d.f));
                    String linkOut = jsonObject.optString("external_link");
                    Intent intent;
                    if (linkOut != null && !linkOut.equals("")) {
                        Uri webpage = Uri.parse(linkOut);
                        intent = new Intent(Intent.ACTION_VIEW, webpage);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    } else {
                        intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
                    }

                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        Toast.makeText(S_MyApp.this, "Please Check Internet Connenction", Toast.LENGTH_LONG).show();
                    }

                } catch (Exception e) {

                }
            }
        }).a(v1_2.b0_2.Notification).d(true).b();
    }
}
