// Stand-in for the Wear OS data layer of Play services (play-services-wearable is not served by any
// reachable registry): the data items a
// query returns, with its status.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class DataItemBuffer implements Result {
    private final Status status;

    DataItemBuffer(Status status) {
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }
}
