// Stand-in for the Wear OS data layer of Play services (play-services-wearable is not served by any
// reachable registry). Entry point to the data layer APIs. No
// watch is paired here: a GoogleApiClient with Wearable.API fails to connect (API_UNAVAILABLE), and
// every call answers at once that the API is not connected, with no nodes, items or events.
package com.google.android.gms.wearable;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

public class Wearable {
    public static final Api<WearableOptions> API = new Api<>("Wearable.API",
        new Api.AbstractClientBuilder<NoDeviceClient, WearableOptions>() {
            @Override
            public NoDeviceClient buildClient(Context context, Looper looper, ClientSettings settings, WearableOptions options,
                                              GoogleApiClient.ConnectionCallbacks connectionCallbacks,
                                              GoogleApiClient.OnConnectionFailedListener failedListener) {
                // The settings, options and both connection callbacks are ignored in this stub;
                // only the looper is kept, for posting the connection result.
                return new NoDeviceClient(looper);
            }
        },
        new Api.ClientKey<NoDeviceClient>());

    public static final DataApi DataApi = new DataApi();
    public static final MessageApi MessageApi = new MessageApi();
    public static final NodeApi NodeApi = new NodeApi();
    public static final ChannelApi ChannelApi = new ChannelApi();

    private Wearable() {
    }

    public static final class WearableOptions implements Api.ApiOptions.Optional {
    }

    /** The client behind Wearable.API: there is no data layer service to bind to here. */
    static final class NoDeviceClient implements Api.Client {
        private final Handler handler;
        private String lastDisconnectMessage;

        NoDeviceClient(Looper looper) {
            handler = new Handler(looper);
        }

        /** Reports on the client's handler thread, as GoogleApiClient requires. */
        @Override
        public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
            // Unlike the real client, which binds to the Play services data layer service, this
            // always fails with API_UNAVAILABLE, posted rather than called directly, so
            // GoogleApiClient never becomes connected.
            handler.post(() -> callbacks.onReportServiceBinding(new ConnectionResult(ConnectionResult.API_UNAVAILABLE)));
        }

        @Override
        public void disconnect() {
        }

        @Override
        public void disconnect(String reason) {
            lastDisconnectMessage = reason;
        }

        @Override
        public boolean isConnected() {
            // Fixed at false here, as no connection is ever made.
            return false;
        }

        @Override
        public boolean isConnecting() {
            return false;
        }

        @Override
        public int getMinApkVersion() {
            return 0;
        }

        @Override
        public Intent getSignInIntent() {
            return null;
        }

        @Override
        public IBinder getServiceBrokerBinder() {
            return null;
        }

        @Override
        public String getEndpointPackageName() {
            // A fixed package name; nothing here binds to it.
            return "com.google.android.gms";
        }

        @Override
        public String getLastDisconnectMessage() {
            return lastDisconnectMessage;
        }

        @Override
        public Set<Scope> getScopesForConnectionlessNonSignIn() {
            return Collections.emptySet();
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        }

        @Override
        public void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
        }

        @Override
        public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
            callbacks.onSignOutComplete();
        }

        @Override
        public boolean providesSignIn() {
            return false;
        }

        @Override
        public boolean requiresAccount() {
            return false;
        }

        @Override
        public boolean requiresGooglePlayServices() {
            return false;
        }

        @Override
        public boolean requiresSignIn() {
            return false;
        }

        @Override
        public Feature[] getAvailableFeatures() {
            return new Feature[0];
        }

        @Override
        public Feature[] getRequiredFeatures() {
            return new Feature[0];
        }
    }
}
