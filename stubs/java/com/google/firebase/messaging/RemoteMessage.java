package com.google.firebase.messaging;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import java.util.Map;

/**
 * Stand-in for firebase-messaging's RemoteMessage, with only the members the app calls. Like the real
 * one it reads the push's Bundle: "from" is the sender, the other String entries are the data payload,
 * except FCM's own keys ("google.*", "gcm.*", "message_type", "collapse_key"); "gcm.n.title" and
 * "gcm.n.body" make up the notification payload.
 */
public final class RemoteMessage {

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public Map<String, String> getData() {
        Map<String, String> data = new ArrayMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    /** Null when the push carries no notification payload. */
    public Notification getNotification() {
        // Looks only for the title and body keys; firebase-messaging also needs the "gcm.n.e"
        // entry to be "1", so a bundle without it gets a notification here only.
        if (!bundle.containsKey("gcm.n.title") && !bundle.containsKey("gcm.n.body")) {
            return null;
        }
        return new Notification(bundle.getString("gcm.n.title"), bundle.getString("gcm.n.body"));
    }

    public static class Notification {

        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
