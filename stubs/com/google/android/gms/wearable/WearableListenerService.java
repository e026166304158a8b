// Stand-in for the Wear OS data layer of Play services (play-services-wearable is not served by any
// reachable registry): the service the data
// layer delivers device messages to. No device is paired here, so its callbacks run only when
// called.
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class WearableListenerService extends Service implements MessageApi.MessageListener {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onMessageReceived(MessageEvent messageEvent) {
    }
}
