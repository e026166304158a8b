/*
 * Declares data-layer access for wearable sync. getDataItems fetches the data items and
 * getFdForAsset opens a descriptor for an asset, each reporting through a ResultCallback. Listener
 * receives data changes, deletions and connection failure codes.
 */
package fm.awa.common.ui.delegate;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataItemBuffer;

public interface DataApiDelegate extends LifecycleDelegate {

    public interface Listener {
        void onDataChanged(DataEvent dataEvent);

        void onDataConnectionFailed(int i2);

        void onDataDeleted(DataEvent dataEvent);
    }

    void getDataItems(ResultCallback<DataItemBuffer> resultCallback);

    void getFdForAsset(Asset asset, ResultCallback<DataApi.GetFdForAssetResult> resultCallback);
}
