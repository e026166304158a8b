/*
 * Declares the channel operations used to move byte data to wearable nodes, together with the
 * lifecycle callbacks inherited from LifecycleDelegate. Node lookup and channel opening each come
 * in two forms. One form delivers its result to a ResultCallback, and the other returns the result
 * directly and so waits for completion. Channel events reach callers through ChannelListener.
 */
package fm.awa.common.ui.delegate;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.Channel;
import com.google.android.gms.wearable.ChannelApi;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;

import java.util.List;

public interface ChannelApiDelegate extends LifecycleDelegate {

    /**
     * Every listener method here is a no-op, so a subclass overrides only the events it needs.
     */
    abstract class EMPTY implements ChannelListener {
        @Override // fm.awa.common.ui.delegate.ChannelApiDelegate.ChannelListener
        public void onChannelApiClosed(Channel channel, int i2, int i3) {
        }

        @Override // fm.awa.common.ui.delegate.ChannelApiDelegate.ChannelListener
        public void onChannelApiOpened(Channel channel, GoogleApiClient googleApiClient) {
        }

        @Override // fm.awa.common.ui.delegate.ChannelApiDelegate.ChannelListener
        public void onChannelConnectionFailed(int i2) {
        }

        @Override // fm.awa.common.ui.delegate.ChannelApiDelegate.ChannelListener
        public void onInputApiClosed(Channel channel, int i2, int i3) {
        }

        @Override // fm.awa.common.ui.delegate.ChannelApiDelegate.ChannelListener
        public void onOutputApiClosed(Channel channel, int i2, int i3) {
        }
    }

    public interface ChannelListener {
        void onChannelApiClosed(Channel channel, int i2, int i3);

        void onChannelApiOpened(Channel channel, GoogleApiClient googleApiClient);

        void onChannelConnectionFailed(int i2);

        void onInputApiClosed(Channel channel, int i2, int i3);

        void onOutputApiClosed(Channel channel, int i2, int i3);
    }

    void getNodes(ResultCallback<NodeApi.GetConnectedNodesResult> resultCallback);

    void getOpenChannel(Node node, String str, ResultCallback<ChannelApi.OpenChannelResult> resultCallback);

    /**
     * Returns a Status instead of throwing, so callers must check isSuccess.
     */
    Status sendData(byte[] bArr, Node node, String str);

    /**
     * Sends the same bytes, under the same path, to each node in the list.
     */
    void sendDataToAllNodes(byte[] bArr, List<Node> list, String str);

    NodeApi.GetConnectedNodesResult getNodes();

    ChannelApi.OpenChannelResult getOpenChannel(Node node, String str);
}
