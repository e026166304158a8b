// Stand-in for the Wear OS data layer of Play services (play-services-wearable is not served by any
// reachable registry): lists the connected
// devices, of which there are none here.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.List;

public class NodeApi {
    NodeApi() {
    }

    public PendingResult<GetConnectedNodesResult> getConnectedNodes(GoogleApiClient client) {
        return new CompletedResult<>(new GetConnectedNodesResult() {
            @Override
            public List<Node> getNodes() {
                return Collections.emptyList();
            }

            @Override
            public Status getStatus() {
                return CompletedResult.NOT_CONNECTED;
            }
        });
    }

    public interface GetConnectedNodesResult extends Result {
        List<Node> getNodes();
    }
}
