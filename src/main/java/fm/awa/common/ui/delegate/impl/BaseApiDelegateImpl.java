/*
 * Shares a GoogleApiClient bound to the Wearable API among the concrete wearable delegates and
 * ties its connection to the lifecycle. onStart connects and then registers the subclass listener,
 * and onStop unregisters and then disconnects. Events are relayed through an optional Handler, so
 * listener code runs on that handler's thread.
 */
package fm.awa.common.ui.delegate.impl;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Wearable;

import fm.awa.common.ui.delegate.LifecycleDelegate;

public abstract class BaseApiDelegateImpl extends LifecycleDelegate.EMPTY implements GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks {
    private final Context mContext;
    private final Handler mEventHandler;
    public final GoogleApiClient mGoogleApiClient;

    public BaseApiDelegateImpl(Context context, Handler handler) {
        this.mContext = context;
        this.mEventHandler = handler;
        // Registers this object for connection callbacks and failures, so concrete subclasses must
        // implement onConnected, onConnectionSuspended and onConnectionFailed.
        this.mGoogleApiClient = new GoogleApiClient.Builder(this.mContext).addApi(Wearable.API).addConnectionCallbacks(this).addOnConnectionFailedListener(this).build();
    }

    public void checkGoogleApiConnectStatus() {
        GoogleApiClient googleApiClient = this.mGoogleApiClient;
        if (googleApiClient == null) {
            return;
        }
        // Blocks the calling thread until the client connects, so it must run off the main thread.
        // It also blocks when a connect is already in progress.
        if (!googleApiClient.isConnected() || this.mGoogleApiClient.isConnecting()) {
            this.mGoogleApiClient.blockingConnect();
        }
    }

    public void connectApiClient() {
        GoogleApiClient googleApiClient = this.mGoogleApiClient;
        if (googleApiClient == null || googleApiClient.isConnected()) {
            return;
        }
        this.mGoogleApiClient.connect();
    }

    public void disconnectApiClient() {
        GoogleApiClient googleApiClient = this.mGoogleApiClient;
        if (googleApiClient == null || !googleApiClient.isConnected()) {
            return;
        }
        this.mGoogleApiClient.disconnect();
    }

    public Context getContext() {
        return this.mContext;
    }

    @Override // fm.awa.common.ui.delegate.LifecycleDelegate.EMPTY, fm.awa.common.ui.delegate.LifecycleDelegate
    public void onStart() {
        connectApiClient();
        addApiListener();
    }

    @Override // fm.awa.common.ui.delegate.LifecycleDelegate.EMPTY, fm.awa.common.ui.delegate.LifecycleDelegate
    public void onStop() {
        removeApiListener();
        disconnectApiClient();
    }

    /**
     * A runnable is dropped when no handler was given.
     */
    public void postListener(Runnable runnable) {
        Handler handler = this.mEventHandler;
        if (handler != null) {
            handler.post(runnable);
        }
    }

    public abstract void addApiListener();

    public abstract void removeApiListener();
}
