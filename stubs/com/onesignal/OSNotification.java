// A plain stand-in for the push-notification service (com.onesignal): an opened notification.
package com.onesignal;

public class OSNotification {

    // its payload
    public final OSNotificationPayload payload;

    OSNotification(OSNotificationPayload payload) {
        this.payload = payload;
    }
}
