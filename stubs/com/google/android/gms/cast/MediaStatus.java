// Stand-in for the Google Cast SDK (not served by any reachable registry): a receiver's media
// status, with its queue.
package com.google.android.gms.cast;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the Cast SDK's MediaStatus, which also reports stream position, volume and queue repeat
 * mode, this stub holds only the five values given to its constructor. Nothing here returns a
 * repeat mode, despite the REPEAT_MODE constants.
 */
public class MediaStatus {
    public static final int PLAYER_STATE_UNKNOWN = 0;
    public static final int PLAYER_STATE_IDLE = 1;
    public static final int PLAYER_STATE_PLAYING = 2;
    public static final int PLAYER_STATE_PAUSED = 3;
    public static final int PLAYER_STATE_BUFFERING = 4;
    public static final int PLAYER_STATE_LOADING = 5;

    public static final int IDLE_REASON_NONE = 0;
    public static final int IDLE_REASON_FINISHED = 1;
    public static final int IDLE_REASON_CANCELED = 2;
    public static final int IDLE_REASON_INTERRUPTED = 3;
    public static final int IDLE_REASON_ERROR = 4;

    public static final int REPEAT_MODE_REPEAT_OFF = 0;
    public static final int REPEAT_MODE_REPEAT_ALL = 1;
    public static final int REPEAT_MODE_REPEAT_SINGLE = 2;
    public static final int REPEAT_MODE_REPEAT_ALL_AND_SHUFFLE = 3;

    private final int playerState;
    private final int idleReason;
    private final int currentItemId;
    private final List<MediaQueueItem> queueItems;
    private final JSONObject customData;

    public MediaStatus(int playerState, int idleReason, int currentItemId, List<MediaQueueItem> queueItems, JSONObject customData) {
        this.playerState = playerState;
        this.idleReason = idleReason;
        this.currentItemId = currentItemId;
        this.queueItems = Collections.unmodifiableList(new ArrayList<>(queueItems));
        this.customData = customData;
    }

    public int getPlayerState() {
        return playerState;
    }

    public int getIdleReason() {
        return idleReason;
    }

    public int getCurrentItemId() {
        return currentItemId;
    }

    public JSONObject getCustomData() {
        return customData;
    }

    public List<MediaQueueItem> getQueueItems() {
        return queueItems;
    }

    public MediaQueueItem getQueueItemById(int itemId) {
        Integer index = getIndexById(itemId);
        return index == null ? null : queueItems.get(index);
    }

    /** The queue position of the item with this id, or null if the queue has no such item. */
    public Integer getIndexById(int itemId) {
        for (int i = 0; i < queueItems.size(); i++) {
            if (queueItems.get(i).getItemId() == itemId) {
                return i;
            }
        }
        return null;
    }
}
