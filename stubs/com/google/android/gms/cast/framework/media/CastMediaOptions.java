// Stand-in for the Google Cast sender framework (not served by any reachable registry): the media
// notification options.
package com.google.android.gms.cast.framework.media;

public class CastMediaOptions {
    private final NotificationOptions notificationOptions;

    private CastMediaOptions(NotificationOptions notificationOptions) {
        this.notificationOptions = notificationOptions;
    }

    public static final class Builder {
        private NotificationOptions notificationOptions;

        public Builder setNotificationOptions(NotificationOptions notificationOptions) {
            this.notificationOptions = notificationOptions;
            return this;
        }

        public CastMediaOptions build() {
            return new CastMediaOptions(notificationOptions);
        }
    }
}
