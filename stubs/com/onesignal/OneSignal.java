// A plain stand-in for the push-notification service (com.onesignal): init registers the handler of opened
// notifications; the push side (notificationOpened) hands an opened notification to it. No network.
package com.onesignal;

import android.content.Context;

import org.json.JSONObject;

public class OneSignal {

    private static NotificationOpenedHandler openedHandler;

    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult openResult);
    }

    public enum OSInFocusDisplayOption {
        Notification
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    // the push side: a notification carrying this additional data was opened
    public static void notificationOpened(JSONObject additionalData) {
        if (openedHandler != null) {
            openedHandler.notificationOpened(new OSNotificationOpenResult(additionalData));
        }
    }

    public static class Builder {
        private NotificationOpenedHandler handler;

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            this.handler = handler;
            return this;
        }

        // how a notification shows while the app is open: the stand-in shows none itself
        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            return this;
        }

        // unsubscribe when notifications are disabled: the stand-in has no subscription
        public Builder unsubscribeWhenNotificationsAreDisabled(boolean unsubscribe) {
            return this;
        }

        public void init() {
            openedHandler = handler;
        }
    }
}
