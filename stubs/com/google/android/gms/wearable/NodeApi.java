// Stand-in for the Wear OS data layer of Play services (play-services-wearable is not served by any
// reachable registry): lists the connected
// devices, of which there are none here unless a test pairs one.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class NodeApi {
    /** The paired watches: none, unless a test adds one. */
    public static final List<Node> connectedNodes = new CopyOnWriteArrayList<>();

    NodeApi() {
    }

    public PendingResult<GetConnectedNodesResult> getConnectedNodes(GoogleApiClient client) {
        return new CompletedResult<>(new GetConnectedNodesResult() {
            @Override
            public List<Node> getNodes() {
                return new ArrayList<>(connectedNodes);
            }

            @Override
            public Status getStatus() {
                return connectedNodes.isEmpty() ? CompletedResult.NOT_CONNECTED : CompletedResult.SUCCESS;
            }
        });
    }

    public interface GetConnectedNodesResult extends Result {
        List<Node> getNodes();
    }
}
