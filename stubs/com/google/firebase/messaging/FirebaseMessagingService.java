// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (not served by any reachable
// registry). A plain service; nothing delivers pushes here, so the callbacks run only when called.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }
}
