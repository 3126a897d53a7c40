// A plain stand-in for the push-notification service (com.onesignal): init registers the handler of opened
// notifications; the push side (notificationOpened) hands an opened notification to it. No network.
package com.onesignal;

import android.content.Context;

import org.json.JSONObject;

public class v1_2 {

    private static z_2 openedHandler;

    public interface z_2 {
        void a(d1_2 openResult);
    }

    public enum b0_2 {
        Notification
    }

    public static Builder p1(Context context) {
        return new Builder();
    }

    // the push side: a notification carrying this additional data was opened
    public static void notificationOpened(JSONObject additionalData) {
        if (openedHandler != null) {
            openedHandler.a(new d1_2(additionalData));
        }
    }

    public static class Builder {
        private z_2 handler;

        public Builder c(z_2 handler) {
            this.handler = handler;
            return this;
        }

        // how a notification shows while the app is open: the stand-in shows none itself
        public Builder a(b0_2 displayOption) {
            return this;
        }

        // unsubscribe when notifications are disabled: the stand-in has no subscription
        public Builder d(boolean unsubscribe) {
            return this;
        }

        public void b() {
            openedHandler = handler;
        }
    }
}
