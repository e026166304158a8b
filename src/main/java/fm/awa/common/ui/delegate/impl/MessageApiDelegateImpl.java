/*
 * Connects the Wearable NodeApi and MessageApi to a MessageApiDelegate.Listener. Incoming
 * messages, connection failures and suspensions are wrapped in lambdas passed to postListener, and
 * each lambda checks the listener for null. Outgoing calls come in two forms. Callback variants
 * return at once. Blocking variants first run checkGoogleApiConnectStatus and then await the
 * result; sendMessageToAllNodes uses them to try nodes in order until one accepts the message.
 */
package fm.awa.common.ui.delegate.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.MessageApi;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;

import fm.awa.common.exception.MessageApiException;
import fm.awa.common.ui.delegate.MessageApiDelegate;

import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

/**
 * [Google Play Service End Point] NodeApi および MessageApi を扱う。
 */
public class MessageApiDelegateImpl extends BaseApiDelegateImpl
        implements MessageApiDelegate, MessageApi.MessageListener {

    /**
     * May be null; every posted lambda checks it before calling.
     */
    private final MessageApiDelegate.Listener mListener;

    public MessageApiDelegateImpl(
            final Context context,
            final Handler mainThreadHandler,
            final MessageApiDelegate.Listener listener) {
        super(context, mainThreadHandler);
        mListener = listener;
    }

    /**
     * ApiListener を登録する。
     */
    @Override
    public void addApiListener() {
        // Registers this instance as the MessageListener; onMessageReceived gets nothing until
        // this runs.
        Wearable.MessageApi.addListener(mGoogleApiClient, this);
    }

    /**
     * Api.Listener を解除する。
     */
    @Override
    public void removeApiListener() {
        Wearable.MessageApi.removeListener(mGoogleApiClient, this);
    }

    /**
     * この端末のデバイスと接続されている Node 一覧を取得する。
     *
     * @param resultCallback Node一覧を受け取るための ResultCallback
     */
    @Override
    public void getNodes(final ResultCallback<NodeApi.GetConnectedNodesResult> resultCallback) {
        // Non-blocking counterpart of getNodes(); no connection check is made here.
        Wearable.NodeApi
                .getConnectedNodes(mGoogleApiClient)
                .setResultCallback(resultCallback);
    }

    @Override
    public void onConnected(Bundle bundle) {
        Timber.i("onConnected done.");
    }

    /**
     * 失敗理由を MessageApiException にラップして記録し、エラーコードをリスナに通知する。
     * 
     * @param connectionResult 接続結果のステータスが格納されている
     */
    @Override
    public void onConnectionFailed(final ConnectionResult connectionResult) {
        // Locale.ENGLISH keeps the digits of the code in ASCII whatever the device locale, e.g.
        // code 7 with a null message gives "Error code: 7, Message: null".
        String message = String.format(Locale.ENGLISH,
                "Error code: %d, Message: %s",
                connectionResult.getErrorCode(),
                connectionResult.getErrorMessage());

        Timber.e(new MessageApiException(message));

        postListener(() -> {
            if (mListener != null) {
                mListener.onMessageConnectionFailed(connectionResult.getErrorCode());
            }
        });
    }

    /**
     * A suspension reuses onMessageConnectionFailed, passing the cause where a failure passes an
     * error code.
     */
    @Override
    public void onConnectionSuspended(final int cause) {
        Timber.w("onConnectionSuspended cause: " + cause);

        postListener(() -> {
            if (mListener != null) {
                mListener.onMessageConnectionFailed(cause);
            }
        });
    }

    /**
     * 受信した MessageEvent をリスナへ通知する。
     *
     * @param messageEvent Node間でやり取りするシンプルなデータを格納する変数
     */
    @Override
    public void onMessageReceived(final MessageEvent messageEvent) {
        postListener(() -> {
            if (mListener != null) {
                mListener.onMessageReceived(messageEvent);
            }
        });
    }

    /**
     * この端末のデバイスと接続されている Node 一覧を、接続状態を確認したうえで同期的に取得する。
     *
     * @return 接続されている Node 一覧の取得結果
     */
    @Override
    public NodeApi.GetConnectedNodesResult getNodes() {
        // Runs the inherited connection check first; await() then blocks the calling thread until
        // the node list arrives.
        checkGoogleApiConnectStatus();
        return Wearable.NodeApi.getConnectedNodes(mGoogleApiClient).await();
    }

    @Override
    public void sendMessage(
            final String path,
            final Node node,
            final String data,
            final ResultCallback<MessageApi.SendMessageResult> resultCallback) {

        // A null data string becomes an empty payload rather than an error; non-null text is
        // encoded with the platform default charset, while the blocking variant asks for UTF-8
        // explicitly.
        byte[] byteArray = new byte[0];
        if (data != null) {
            byteArray = data.getBytes();
        }
        // node must be non-null, since its id is read here.
        Wearable.MessageApi
                .sendMessage(mGoogleApiClient, node.getId(), path, byteArray)
                .setResultCallback(resultCallback);
    }

    /**
     * Android端末から引数のNodeに対して、引数のパスとデータ本体を使って新たに作成したMessageを送信する。
     *
     * @param path Nodeが解釈するのに必要なパス（またはコマンド）を表す文字列
     * @param node メッセージを送信するのに必要なノード
     * @param data パスと一緒に送られるデータ本体
     * @return Messageの送信結果
     */
    @Override
    public MessageApi.SendMessageResult sendMessage(final String path, final Node node, final String data) {
        // Same connection check as getNodes(), before the blocking await() below.
        checkGoogleApiConnectStatus();

        byte[] byteArray = new byte[0];
        if (data != null) {
            // If UTF-8 is refused, the error is logged and the empty array is sent, so the message
            // still goes out with no payload.
            try {
                byteArray = data.getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                // Note: 特に処理を変えない。
                Timber.e(new MessageApiException(e));
            }
        }
        return Wearable.MessageApi
                .sendMessage(mGoogleApiClient, node.getId(), path, byteArray)
                .await();
    }

    /**
     * 接続されているNodeに、引数のMessagePath, Message Contentを送信する。
     * いずれかのNodeへの送信に成功した時点で終了する。
     *
     * @param messagePath   MessageのPath
     * @param nodes         接続されているNodeのリスト
     * @param messageString 送信するデータ本体
     */
    @Override
    public void sendMessageToAllNodes(
            final String messagePath,
            final List<Node> nodes,
            final String messageString) {
        // Nodes are tried in list order and the loop breaks on the first success, so at most one
        // node receives the message. Each failure is logged before the next node is tried.
        // Example: with nodes A, B, C, where A fails and B succeeds, C is never contacted. An
        // empty list sends nothing, and no outcome reaches the caller.
        for (final Node node : nodes) {
            Timber.i("Sending to node id: " + node.getId() + " name: " + node.getDisplayName());

            // This is the blocking overload, so each send completes before the next node is tried.
            MessageApi.SendMessageResult result = sendMessage(
                    messagePath,
                    node,
                    messageString);

            Status status = result.getStatus();
            if (status.isSuccess()) {
                Timber.d("Sent successfully.");
                break;
            } else { // Send message failed.
                String errorMessage = String.format(Locale.ENGLISH,
                        "Failed to send bitmap. Node id: %s, Node name: %s, Error code: %d, Message: %s",
                        node.getId(),
                        node.getDisplayName(),
                        status.getStatusCode(),
                        status.getStatusMessage());
                // Note: 特に処理を変えない。
                Timber.e(new MessageApiException(errorMessage));
            }
        }
    }

}
