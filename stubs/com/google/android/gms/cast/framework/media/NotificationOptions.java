// Stand-in for the Google Cast sender framework (not served by any reachable registry): the cast media
// notification's settings (the app passes none).
package com.google.android.gms.cast.framework.media;

public class NotificationOptions {
    private NotificationOptions() {
    }
}
