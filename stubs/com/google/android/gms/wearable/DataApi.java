// Stand-in for the Wear OS data layer of Play services (play-services-wearable is not served by any
// reachable registry): shared data items
// and assets; with no device connected there are none.
package com.google.android.gms.wearable;

import android.os.ParcelFileDescriptor;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public class DataApi {
    DataApi() {
    }

    public PendingResult<Status> addListener(GoogleApiClient client, DataListener listener) {
        return new CompletedResult<>(CompletedResult.NOT_CONNECTED);
    }

    public PendingResult<Status> removeListener(GoogleApiClient client, DataListener listener) {
        return new CompletedResult<>(CompletedResult.NOT_CONNECTED);
    }

    /**
     * The buffer returned here holds no items, only the not-connected status. The listener passed
     * to addListener is ignored and never told of changes.
     */
    public PendingResult<DataItemBuffer> getDataItems(GoogleApiClient client) {
        return new CompletedResult<>(new DataItemBuffer(CompletedResult.NOT_CONNECTED));
    }

    public PendingResult<GetFdForAssetResult> getFdForAsset(GoogleApiClient client, Asset asset) {
        return new CompletedResult<>(new GetFdForAssetResult() {
            @Override
            public ParcelFileDescriptor getFd() {
                return null;
            }

            @Override
            public Status getStatus() {
                return CompletedResult.NOT_CONNECTED;
            }
        });
    }

    public interface DataListener {
        void onDataChanged(DataEventBuffer dataEvents);
    }

    public interface GetFdForAssetResult extends Result {
        ParcelFileDescriptor getFd();
    }
}
