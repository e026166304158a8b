/*
 * Implements channel transfers to wearable nodes over the shared GoogleApiClient. sendData blocks:
 * it ensures the client is connected, opens a channel to the node, waits for the channel's output
 * stream, and hands off to writeData, which writes the bytes and closes the stream and the
 * channel. Channel and connection events from Google Play services are relayed through
 * postListener to the ChannelListener given at construction. The base class calls addApiListener
 * and removeApiListener from onStart and onStop.
 */
package fm.awa.common.ui.delegate.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.Channel;
import com.google.android.gms.wearable.ChannelApi;
import com.google.android.gms.wearable.Node;
import com.google.android.gms.wearable.NodeApi;
import com.google.android.gms.wearable.Wearable;

import fm.awa.common.ui.delegate.ChannelApiDelegate;

import java.io.IOException;
import java.io.OutputStream;
import java.util.List;

import timber.log.Timber;

public class ChannelApiDelegateImpl extends BaseApiDelegateImpl implements ChannelApiDelegate, ChannelApi.ChannelListener {
    /**
     * Holds 10, the same status code that writeData puts on the failure Statuses it builds.
     */
    private static final int ERROR_INTERN = 10;
    /**
     * This may be null, and every relayed event checks it before calling.
     */
    private final ChannelApiDelegate.ChannelListener mListener;

    public ChannelApiDelegateImpl(Context context, Handler handler, ChannelApiDelegate.ChannelListener channelListener) {
        super(context, handler);
        this.mListener = channelListener;
    }

    /**
     * Starts from the output stream result's status and replaces it with a code 10 Status when the
     * write throws IOException. The channel is closed on each return path, so callers never close
     * it afterwards. For example, if the write succeeds but closing the stream throws, the channel
     * is still closed. The result is then code 10 with "Closing stream: " plus the exception
     * message, replacing the earlier success.
     */
    private Status writeData(byte[] bArr, Channel channel, Channel.GetOutputStreamResult getOutputStreamResult) {
        OutputStream outputStream = null;
        Status status = getOutputStreamResult.getStatus();
        try {
            try {
                outputStream = getOutputStreamResult.getOutputStream();
                if (outputStream != null) {
                    outputStream.write(bArr);
                    Timber.d("sending data...", new Object[0]);
                } else {
                    new Status(10, "getOutputStream is null.");
                }
            } catch (IOException e2) {
                Timber.e(e2, e2.getMessage());
                status = new Status(10, e2.getMessage());
            }
        } catch (Throwable th) {
            // Any other failure is dropped; the stream and the channel are still closed below.
        }
        if (outputStream != null) {
            try {
                outputStream.close();
            } catch (IOException e3) {
                Timber.e(e3, "Closing stream: " + e3.getMessage());
                channel.close(this.mGoogleApiClient);
                return new Status(10, "Closing stream: " + e3.getMessage());
            }
        }
        channel.close(this.mGoogleApiClient);
        return status;
    }

    @Override // fm.awa.common.ui.delegate.impl.BaseApiDelegateImpl
    public void addApiListener() {
        // The listener is registered while the delegate is started, right after the base class
        // starts connecting.
        Wearable.ChannelApi.addListener(this.mGoogleApiClient, this);
    }

    @Override // fm.awa.common.ui.delegate.ChannelApiDelegate
    public void getNodes(ResultCallback<NodeApi.GetConnectedNodesResult> resultCallback) {
        // Unlike getNodes(), this form skips the connection check and relies on the client already
        // being connected.
        Wearable.NodeApi.getConnectedNodes(this.mGoogleApiClient).setResultCallback(resultCallback);
    }

    @Override // fm.awa.common.ui.delegate.ChannelApiDelegate
    public void getOpenChannel(Node node, String str, ResultCallback<ChannelApi.OpenChannelResult> resultCallback) {
        Wearable.ChannelApi.openChannel(this.mGoogleApiClient, node.getId(), str).setResultCallback(resultCallback);
    }

    /**
     * Both ints are passed through unchanged. In ChannelApi they are the close reason and the
     * application-specific error code.
     */
    @Override // com.google.android.gms.wearable.ChannelApi.ChannelListener
    public void onChannelClosed(final Channel channel, final int i2, final int i3) {
        Timber.d("onChannelClosed done.", new Object[0]);
        postListener(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                if (ChannelApiDelegateImpl.this.mListener != null) {
                    ChannelApiDelegateImpl.this.mListener.onChannelApiClosed(channel, i2, i3);
                }
            }
        });
    }

    @Override // com.google.android.gms.wearable.ChannelApi.ChannelListener
    public void onChannelOpened(final Channel channel) {
        Timber.d("onChannelOpened done.", new Object[0]);
        // Posting moves the listener call onto the handler's thread, and with no handler the event
        // is lost.
        postListener(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                if (ChannelApiDelegateImpl.this.mListener == null) {
                    return;
                }
                // The client is handed over together with the channel, because ChannelApi
                // operations on a channel take a GoogleApiClient.
                if (ChannelApiDelegateImpl.this.mGoogleApiClient != null) {
                    ChannelApiDelegateImpl.this.mListener.onChannelApiOpened(channel, ChannelApiDelegateImpl.this.mGoogleApiClient);
                }
            }
        });
    }

    @Override // com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
    public void onConnected(Bundle bundle) {
        Timber.i("onConnected done.", new Object[0]);
    }

    /**
     * Connection failures and suspensions both report through onChannelConnectionFailed. One
     * passes the ConnectionResult error code and the other passes the suspension cause, so the
     * listener sees only a number and cannot tell which happened.
     */
    @Override // com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener
    public void onConnectionFailed(final ConnectionResult connectionResult) {
        Timber.e("onMessageConnectionFailed code: " + connectionResult.getErrorCode() + " message: " + connectionResult.getErrorMessage(), new Object[0]);
        postListener(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                if (ChannelApiDelegateImpl.this.mListener != null) {
                    ChannelApiDelegateImpl.this.mListener.onChannelConnectionFailed(connectionResult.getErrorCode());
                }
            }
        });
    }

    @Override // com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks
    public void onConnectionSuspended(final int i2) {
        Timber.w("onConnectionSuspended cause: " + i2, new Object[0]);
        postListener(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                if (ChannelApiDelegateImpl.this.mListener != null) {
                    ChannelApiDelegateImpl.this.mListener.onChannelConnectionFailed(i2);
                }
            }
        });
    }

    @Override // com.google.android.gms.wearable.ChannelApi.ChannelListener
    public void onInputClosed(final Channel channel, final int i2, final int i3) {
        Timber.d("onInputClosed done.", new Object[0]);
        postListener(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                if (ChannelApiDelegateImpl.this.mListener != null) {
                    ChannelApiDelegateImpl.this.mListener.onInputApiClosed(channel, i2, i3);
                }
            }
        });
    }

    @Override // com.google.android.gms.wearable.ChannelApi.ChannelListener
    public void onOutputClosed(final Channel channel, final int i2, final int i3) {
        Timber.d("onOutputClosed done.", new Object[0]);
        postListener(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                if (ChannelApiDelegateImpl.this.mListener != null) {
                    ChannelApiDelegateImpl.this.mListener.onOutputApiClosed(channel, i2, i3);
                }
            }
        });
    }

    @Override // fm.awa.common.ui.delegate.impl.BaseApiDelegateImpl
    public void removeApiListener() {
        Wearable.ChannelApi.removeListener(this.mGoogleApiClient, this);
    }

    @Override // fm.awa.common.ui.delegate.ChannelApiDelegate
    public Status sendData(byte[] bArr, Node node, String str) {
        checkGoogleApiConnectStatus();
        // await blocks until the channel opens or fails, so sendData must not run on the main
        // thread.
        ChannelApi.OpenChannelResult openChannelResult = Wearable.ChannelApi.openChannel(this.mGoogleApiClient, node.getId(), str).await();
        if (openChannelResult.getStatus().isSuccess()) {
            Channel channel = openChannelResult.getChannel();
            Channel.GetOutputStreamResult getOutputStreamResult = channel.getOutputStream(this.mGoogleApiClient).await();
            if (getOutputStreamResult.getStatus().isSuccess()) {
                return writeData(bArr, channel, getOutputStreamResult);
            }
            // The channel opened but gave no stream, so it is closed here before the stream's
            // failure status is returned. When opening fails there is no channel to close.
            channel.close(this.mGoogleApiClient);
            return getOutputStreamResult.getStatus();
        }
        return openChannelResult.getStatus();
    }

    @Override // fm.awa.common.ui.delegate.ChannelApiDelegate
    public void sendDataToAllNodes(byte[] bArr, List<Node> list, String str) {
        // Nodes are served one after another, each over its own channel. A failure is logged and
        // the loop moves on, so no status reaches the caller, and an empty list sends nothing.
        for (Node node : list) {
            Status statusSendData = sendData(bArr, node, str);
            if (!statusSendData.isSuccess()) {
                Timber.e("Failed to send bitmap.  Node id: " + node.getId() + " Node name: " + node.getDisplayName() + " Error code: " + statusSendData.getStatusCode() + " Message: " + statusSendData.getStatusMessage(), new Object[0]);
            } else {
                Timber.d("Sent successfully.", new Object[0]);
            }
        }
    }

    @Override // fm.awa.common.ui.delegate.ChannelApiDelegate
    public NodeApi.GetConnectedNodesResult getNodes() {
        // In this blocking form the client connects if needed, and then the call waits for the
        // node list.
        checkGoogleApiConnectStatus();
        return Wearable.NodeApi.getConnectedNodes(this.mGoogleApiClient).await();
    }

    @Override // fm.awa.common.ui.delegate.ChannelApiDelegate
    public ChannelApi.OpenChannelResult getOpenChannel(Node node, String str) {
        checkGoogleApiConnectStatus();
        return Wearable.ChannelApi.openChannel(this.mGoogleApiClient, node.getId(), str).await();
    }
}
