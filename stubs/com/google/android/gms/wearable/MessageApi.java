// Stand-in for the Wear OS data layer of Play services (play-services-wearable is not served by any
// reachable registry): sends messages to
// devices and delivers theirs; with none connected, sending fails as not connected. What reaches a paired
// watch is kept in sentMessages ("node path message").
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MessageApi {
    /** The messages sent to paired watches, each "node path message". */
    public static final List<String> sentMessages = new CopyOnWriteArrayList<>();

    MessageApi() {
    }

    public PendingResult<Status> addListener(GoogleApiClient client, MessageListener listener) {
        return new CompletedResult<>(CompletedResult.NOT_CONNECTED);
    }

    public PendingResult<Status> removeListener(GoogleApiClient client, MessageListener listener) {
        return new CompletedResult<>(CompletedResult.NOT_CONNECTED);
    }

    public PendingResult<SendMessageResult> sendMessage(GoogleApiClient client, String nodeId, String path, byte[] data) {
        boolean paired = NodeApi.connectedNodes.stream().anyMatch(node -> node.getId().equals(nodeId));
        if (paired) sentMessages.add(nodeId + " " + path + " " + (data == null ? "" : new String(data, StandardCharsets.UTF_8)));
        return new CompletedResult<>(new SendMessageResult() {
            @Override
            public int getRequestId() {
                return -1;
            }

            @Override
            public Status getStatus() {
                return paired ? CompletedResult.SUCCESS : CompletedResult.NOT_CONNECTED;
            }
        });
    }

    public interface MessageListener {
        void onMessageReceived(MessageEvent messageEvent);
    }

    public interface SendMessageResult extends Result {
        int getRequestId();
    }
}
