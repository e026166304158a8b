// Stand-in for the Wear OS data layer of Play services (play-services-wearable is not served by any
// reachable registry): opens channels to
// devices; with none connected, opening fails as not connected.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class ChannelApi {
    ChannelApi() {
    }

    /**
     * The listener is ignored and never called in this stub, which answers not connected at once;
     * the real ChannelApi registers it for channel events.
     */
    public PendingResult<Status> addListener(GoogleApiClient client, ChannelListener listener) {
        return new CompletedResult<>(CompletedResult.NOT_CONNECTED);
    }

    public PendingResult<Status> removeListener(GoogleApiClient client, ChannelListener listener) {
        return new CompletedResult<>(CompletedResult.NOT_CONNECTED);
    }

    public PendingResult<OpenChannelResult> openChannel(GoogleApiClient client, String nodeId, String path) {
        return new CompletedResult<>(new OpenChannelResult() {
            @Override
            public Channel getChannel() {
                return null;
            }

            @Override
            public Status getStatus() {
                return CompletedResult.NOT_CONNECTED;
            }
        });
    }

    public interface ChannelListener {
        void onChannelOpened(Channel channel);

        void onChannelClosed(Channel channel, int closeReason, int appSpecificErrorCode);

        void onInputClosed(Channel channel, int closeReason, int appSpecificErrorCode);

        void onOutputClosed(Channel channel, int closeReason, int appSpecificErrorCode);
    }

    public interface OpenChannelResult extends Result {
        Channel getChannel();
    }
}
