/*
 * Connects the Wearable DataApi to a DataApiDelegate.Listener, using the client and postListener
 * inherited from the base class. It registers itself as a data listener and hands item queries and
 * asset descriptor requests to the caller's ResultCallback. It turns connection failures,
 * suspensions and each changed or deleted event into listener calls. Each call is wrapped in a
 * lambda passed to postListener, and the lambda checks the listener for null, so a null listener
 * drops every notification.
 */
package fm.awa.common.ui.delegate.impl;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.DataEvent;
import com.google.android.gms.wearable.DataEventBuffer;
import com.google.android.gms.wearable.DataItemBuffer;
import com.google.android.gms.wearable.Wearable;

import fm.awa.common.ui.delegate.DataApiDelegate;

import timber.log.Timber;

/**
 * [Google Play Service End Point] DataApi を扱う。
 */
public class DataApiDelegateImpl extends BaseApiDelegateImpl implements DataApiDelegate, DataApi.DataListener {

    /**
     * May be null; it is read only inside the posted lambdas and is never reassigned after
     * construction.
     */
    private final DataApiDelegate.Listener mListener;

    public DataApiDelegateImpl(
            final Context context,
            final Handler mainThreadHandler,
            final DataApiDelegate.Listener listener) {
        super(context, mainThreadHandler);
        this.mListener = listener;
    }

    /**
     * API リスナーの登録をおこなう。
     */
    @Override
    public void addApiListener() {
        // Registers this instance as the DataListener; onDataChanged gets no events until this
        // runs, and removeApiListener must pass the same instance to stop them.
        Wearable.DataApi.addListener(mGoogleApiClient, this);
    }

    /**
     * API リスナーの解除をおこなう。
     */
    @Override
    public void removeApiListener() {
        Wearable.DataApi.removeListener(mGoogleApiClient, this);
    }

    /**
     * DataItem の一覧を取得し、その結果を引数の ResultCallback で受け取る。
     *
     * @param resultCallback 取得結果を受け取るための ResultCallback
     */
    @Override
    public void getDataItems(final ResultCallback<DataItemBuffer> resultCallback) {
        // Non-blocking: the caller's callback receives the DataItemBuffer directly.
        Wearable.DataApi
                .getDataItems(mGoogleApiClient)
                .setResultCallback(resultCallback);
    }

    /**
     * Only logs; the listener hears nothing on a successful connection.
     */
    @Override
    public void onConnected(final Bundle bundle) {
        Timber.i("onConnected done.");
    }

    /**
     * 失敗理由のエラーコードをリスナに通知する。
     *
     * @param connectionResult 接続結果のステータスが格納されている
     */
    @Override
    public void onConnectionFailed(final ConnectionResult connectionResult) {
        Timber.e("onDataConnectionFailed code: " + connectionResult.getErrorCode() +
                " message: " + connectionResult.getErrorMessage());

        postListener(() -> {
            if (mListener != null) {
                mListener.onDataConnectionFailed(connectionResult.getErrorCode());
            }
        });
    }

    /**
     * A suspension goes through the same onDataConnectionFailed call, with the suspension cause in
     * place of an error code, so the listener cannot tell the two apart by method.
     */
    @Override
    public void onConnectionSuspended(final int cause) {
        Timber.w("onConnectionSuspended cause: " + cause);

        postListener(() -> {
            if (mListener != null) {
                mListener.onDataConnectionFailed(cause);
            }
        });
    }

    /**
     * 引数の DataEventBuffer から変更の種類（変更・削除）を判定し、それぞれのイベントを登録されたリスナへ伝播させる。
     *
     * @param dataEventBuffer ネットワークを通して受信した DataItem から作られたデータ変更を表すイベント
     */
    @Override
    public void onDataChanged(final DataEventBuffer dataEventBuffer) {
        Timber.d("onDataChanged was called.");

        for (final DataEvent bufferedEvent : dataEventBuffer) {
            // freeze() makes a copy that does not depend on the buffer, and the lambdas capture
            // that copy rather than the buffered event.
            final DataEvent event = bufferedEvent.freeze();

            switch (event.getType()) {
                case DataEvent.TYPE_CHANGED: {
                    postListener(() -> {
                        if (mListener != null) {
                            mListener.onDataChanged(event);
                        }
                    });
                    break;
                }
                case DataEvent.TYPE_DELETED: {
                    postListener(() -> {
                        if (mListener != null) {
                            mListener.onDataDeleted(event);
                        }
                    });
                    break;
                }
                // Any type other than changed or deleted is logged and not forwarded.
                default:
                    Timber.w("onDataChanged Unknown event: " + event.getType());
                    break;
            }
        }
    }

    /**
     * Asynchronous like getDataItems; the descriptor result for the asset goes to the caller's
     * callback.
     */
    @Override
    public void getFdForAsset(final Asset asset, final ResultCallback<DataApi.GetFdForAssetResult> resultCallback) {
        Wearable.DataApi.getFdForAsset(mGoogleApiClient, asset)
                .setResultCallback(resultCallback);
    }
}
