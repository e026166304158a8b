// Stand-in for the Google Cast SDK (not served by any reachable registry). Controls media on a
// cast receiver. No receiver is connected here: there is no media status, and every request
// completes at once with a failed status (CommonStatusCodes.API_NOT_CONNECTED).
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;

import org.json.JSONObject;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

public class RemoteMediaClient {
    /**
     * Callbacks are stored but this stub never calls any of them, as no status update ever
     * arrives.
     */
    private final CopyOnWriteArrayList<Callback> callbacks = new CopyOnWriteArrayList<>();

    public RemoteMediaClient() {
    }

    public void registerCallback(Callback callback) {
        if (callback != null) {
            callbacks.addIfAbsent(callback);
        }
    }

    public void unregisterCallback(Callback callback) {
        callbacks.remove(callback);
    }

    /**
     * Always null in this stub, unlike the Cast SDK, which gives the receiver's last reported
     * status. So getCurrentItem, getPlayerState and getIdleReason always fall back to null,
     * PLAYER_STATE_UNKNOWN and IDLE_REASON_NONE.
     */
    public MediaStatus getMediaStatus() {
        return null;
    }

    public MediaQueueItem getCurrentItem() {
        MediaStatus status = getMediaStatus();
        return status == null ? null : status.getQueueItemById(status.getCurrentItemId());
    }

    public int getPlayerState() {
        MediaStatus status = getMediaStatus();
        return status == null ? MediaStatus.PLAYER_STATE_UNKNOWN : status.getPlayerState();
    }

    public int getIdleReason() {
        MediaStatus status = getMediaStatus();
        return status == null ? MediaStatus.IDLE_REASON_NONE : status.getIdleReason();
    }

    /**
     * Fixed at 0 here, whereas the real client estimates it from the last status.
     */
    public long getApproximateStreamPosition() {
        return 0L;
    }

    public PendingResult<MediaChannelResult> play() {
        return notConnected();
    }

    public PendingResult<MediaChannelResult> pause() {
        return notConnected();
    }

    public PendingResult<MediaChannelResult> togglePlayback() {
        return notConnected();
    }

    public PendingResult<MediaChannelResult> stop() {
        return notConnected();
    }

    public PendingResult<MediaChannelResult> stop(JSONObject customData) {
        return notConnected();
    }

    public PendingResult<MediaChannelResult> seek(long position) {
        return notConnected();
    }

    public PendingResult<MediaChannelResult> queueNext(JSONObject customData) {
        return notConnected();
    }

    public PendingResult<MediaChannelResult> queuePrev(JSONObject customData) {
        return notConnected();
    }

    public PendingResult<MediaChannelResult> queueLoad(MediaQueueItem[] items, int startIndex, int repeatMode, JSONObject customData) {
        if (items == null || items.length == 0) {
            throw new IllegalArgumentException("items must not be null or empty.");
        }
        if (startIndex < 0 || startIndex >= items.length) {
            throw new IllegalArgumentException("Invalid startIndex: " + startIndex);
        }
        return notConnected();
    }

    /**
     * Unlike the SDK, no message is sent. Each request ends at once with API_NOT_CONNECTED, so
     * await returns without blocking and a result callback runs on the caller's thread.
     */
    private static PendingResult<MediaChannelResult> notConnected() {
        Status status = new Status(CommonStatusCodes.API_NOT_CONNECTED, "No cast receiver is connected.");
        return new CompletedResult(() -> status);
    }

    public interface MediaChannelResult extends Result {
    }

    public abstract static class Callback {
        public void onStatusUpdated() {
        }

        public void onMetadataUpdated() {
        }

        public void onQueueStatusUpdated() {
        }

        public void onPreloadStatusUpdated() {
        }

        public void onSendingRemoteMediaRequest() {
        }

        public void onAdBreakStatusUpdated() {
        }
    }

    /** A request that has already completed with its result. */
    private static final class CompletedResult extends PendingResult<MediaChannelResult> {
        private final MediaChannelResult result;
        private boolean canceled;

        CompletedResult(MediaChannelResult result) {
            this.result = result;
        }

        @Override
        public MediaChannelResult await() {
            return result;
        }

        @Override
        public MediaChannelResult await(long time, TimeUnit unit) {
            return result;
        }

        @Override
        public void cancel() {
            canceled = true;
        }

        @Override
        public boolean isCanceled() {
            return canceled;
        }

        @Override
        public void setResultCallback(ResultCallback<? super MediaChannelResult> callback) {
            if (!canceled) {
                callback.onResult(result);
            }
        }

        @Override
        public void setResultCallback(ResultCallback<? super MediaChannelResult> callback, long time, TimeUnit unit) {
            setResultCallback(callback);
        }
    }
}
