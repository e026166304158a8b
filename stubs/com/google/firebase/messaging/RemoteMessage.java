// Stand-in for Firebase Cloud Messaging's RemoteMessage (not served by any reachable registry).
// A push message as handed to the app: its data payload, optional notification part and priority.
package com.google.firebase.messaging;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    public static final int PRIORITY_UNKNOWN = 0;
    public static final int PRIORITY_HIGH = 1;
    public static final int PRIORITY_NORMAL = 2;

    private final Map<String, String> data;
    private final Notification notification;
    private final int priority;

    /**
     * Takes the data, notification and priority directly, while the Firebase class is built from
     * the Bundle of a delivered push, or through its Builder for a message the app sends.
     */
    public RemoteMessage(Map<String, String> data, Notification notification, int priority) {
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
        this.notification = notification;
        this.priority = priority;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    public int getPriority() {
        return priority;
    }

    public static final class Notification {
        private final String title;
        private final String body;
        private final String channelId;

        public Notification(String title, String body, String channelId) {
            this.title = title;
            this.body = body;
            this.channelId = channelId;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public String getChannelId() {
            return channelId;
        }
    }
}
