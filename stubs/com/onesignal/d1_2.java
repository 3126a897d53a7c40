// A plain stand-in for the push-notification service (com.onesignal): the result of opening a notification.
package com.onesignal;

import org.json.JSONObject;

public class d1_2 {

    // the opened notification
    public final Notification a;

    public d1_2(JSONObject additionalData) {
        a = new Notification(new Payload(additionalData));
    }

    public static class Notification {
        // its payload
        public final Payload d;

        Notification(Payload payload) {
            d = payload;
        }
    }

    public static class Payload {
        // the additional data the sender attached
        public final JSONObject f;

        Payload(JSONObject additionalData) {
            f = additionalData;
        }
    }
}
