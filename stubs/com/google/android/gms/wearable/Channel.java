// Stand-in for the Wear OS data layer of Play services (play-services-wearable is not served by any
// reachable registry): a stream channel to
// a device.
package com.google.android.gms.wearable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.io.OutputStream;

public interface Channel {
    PendingResult<Status> close(GoogleApiClient client);

    PendingResult<GetOutputStreamResult> getOutputStream(GoogleApiClient client);

    interface GetOutputStreamResult extends Result {
        OutputStream getOutputStream();
    }
}
