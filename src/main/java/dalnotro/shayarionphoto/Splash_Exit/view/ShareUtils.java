/*
 * Each public method calls share with a fixed package name and display name, or with null for both
 * to get the system chooser. share builds one ACTION_SEND intent that carries the file as a stream
 * URI. It then targets the package, warns that the package is missing, or wraps the intent in a
 * chooser.
 */
package dalnotro.shayarionphoto.Splash_Exit.view;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import java.io.File;

import dalnotro.shayarionphoto.Splash_Exit.parser.AppLinkUtils;

/**
 * Sends a saved file to one sharing app, or offers the chooser.
 */
public class ShareUtils {

    private static void share(Activity activity, String path, String mimeType, String packageName, String appName) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(mimeType);
        // Uri.fromFile turns the path into a file URI.
        intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
        // A null package skips the install check, so appName is read only when packageName is set.
        if (packageName == null) {
            activity.startActivity(Intent.createChooser(intent, "Share Image using"));
        } else if (AppLinkUtils.isAppInstalled(activity, packageName)) {
            intent.setPackage(packageName);
            activity.startActivity(intent);
        } else {
            // Nothing is started when the target app is missing. For an appName of X the toast
            // reads "X is not installed".
            Toast.makeText(activity, appName + " is not installed", Toast.LENGTH_SHORT).show();
        }
    }

    public static void shareFacebook(Activity activity, String path, String mimeType) {
        share(activity, path, mimeType, "com.facebook.katana", "Facebook");
    }

    public static void shareInstagram(Activity activity, String path, String mimeType) {
        share(activity, path, mimeType, "com.instagram.android", "Instagram");
    }

    public static void shareTwitter(Activity activity, String path, String mimeType) {
        share(activity, path, mimeType, "com.twitter.android", "Twitter");
    }

    public static void shareWhatsapp(Activity activity, String path, String mimeType) {
        share(activity, path, mimeType, "com.whatsapp", "WhatsApp");
    }

    public static void shareMore(Activity activity, String path, String mimeType) {
        share(activity, path, mimeType, null, null);
    }
}
