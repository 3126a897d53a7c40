// A plain stand-in for the push-notification service (com.onesignal): the result of opening a notification.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationOpenResult {

    // the opened notification
    public final OSNotification notification;

    public OSNotificationOpenResult(JSONObject additionalData) {
        notification = new OSNotification(new OSNotificationPayload(additionalData));
    }
}
