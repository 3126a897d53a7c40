/*
 * Holds the exit activity it was built with and calls that activity's loadApps whenever a
 * broadcast arrives while connected.
 */
package dalnotro.shayarionphoto.Splash_Exit.parser;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dalnotro.shayarionphoto.Splash_Exit.activities.S_ExitActivity;

/**
 * Reloads the exit screen's app lists when a network becomes available.
 */
public class S_NetworkChangeReceiver extends BroadcastReceiver {
    S_ExitActivity exitActivity;

    public S_NetworkChangeReceiver(S_ExitActivity exitActivity) {
        this.exitActivity = exitActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any received broadcast triggers the check; broadcasts that arrive while offline do
        // nothing.
        if (AppLinkUtils.isNetworkAvailable(context)) {
            exitActivity.loadApps();
        }
    }
}
