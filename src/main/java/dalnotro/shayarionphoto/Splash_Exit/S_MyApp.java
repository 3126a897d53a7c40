/*
 * Application subclass that runs the ad SDK's base setup and then configures OneSignal push
 * handling. Tapping a notification reads the notification's extra data and either opens a link
 * found there or brings up the app's launcher screen. Notifications that arrive while the app is
 * in the foreground are still shown as notifications. The device unsubscribes from push when the
 * user turns notifications off.
 */
package dalnotro.shayarionphoto.Splash_Exit;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.onesignal.OSNotificationOpenResult;
import com.onesignal.OneSignal;
import com.pesonal.adsdk.AdApplication;

import org.json.JSONObject;

public class S_MyApp extends AdApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        OneSignal.startInit(this).setNotificationOpenedHandler(new OneSignal.NotificationOpenedHandler() {
            @Override
            public void notificationOpened(OSNotificationOpenResult openResult) {
                try {
                    // open the notification's external link, or the app itself when there is none
                    JSONObject jsonObject = new JSONObject(String.valueOf(openResult.notification.payload.additionalData));
                    // optString returns an empty string, not null, when the key is missing, so the
                    // empty check below is what sends such payloads to the launcher branch.
                    String linkOut = jsonObject.optString("external_link");
                    Intent intent;
                    if (linkOut != null && !linkOut.equals("")) {
                        Uri webpage = Uri.parse(linkOut);
                        intent = new Intent(Intent.ACTION_VIEW, webpage);
                        // NEW_TASK is needed because startActivity is called on the Application
                        // context, not on an Activity.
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
        }).inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification).unsubscribeWhenNotificationsAreDisabled(true).init();
    }
}
