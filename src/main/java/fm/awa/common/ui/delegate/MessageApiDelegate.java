/*
 * Declares wearable messaging. It finds connected nodes, sends a message to one node either
 * blocking or through a callback, or sends to every node in a list. Listener receives incoming
 * messages and connection failure codes.
 */
package fm.awa.common.ui.delegate;

import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;

import java.util.List;

public interface MessageApiDelegate extends LifecycleDelegate {

    public interface Listener {
        void onMessageConnectionFailed(int i2);

        void onMessageReceived(MessageEvent messageEvent);
    }

    void getNodes(ResultCallback<NodeApi.GetConnectedNodesResult> resultCallback);

    MessageApi.SendMessageResult sendMessage(String str, Node node, String str2);

    void sendMessage(String str, Node node, String str2, ResultCallback<MessageApi.SendMessageResult> resultCallback);

    void sendMessageToAllNodes(String str, List<Node> list, String str2);

    NodeApi.GetConnectedNodesResult getNodes();
}
