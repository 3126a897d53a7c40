// A plain stand-in for the push-notification service (com.onesignal): a notification's payload.
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {

    // the additional data the sender attached
    public final JSONObject additionalData;

    OSNotificationPayload(JSONObject additionalData) {
        this.additionalData = additionalData;
    }
}
