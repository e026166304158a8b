// Stand-in for the Google Cast SDK (not served by any reachable registry): one item of a media
// queue.
package com.google.android.gms.cast;

import org.json.JSONObject;

/**
 * Unlike the Cast SDK's MediaQueueItem, which also returns the media, autoplay flag, start time
 * and preload time through getters, this stub exposes only the item id and custom data. It has no
 * id setter, so every item it builds keeps INVALID_ITEM_ID.
 */
public class MediaQueueItem {
    public static final int INVALID_ITEM_ID = 0;

    private final MediaInfo media;
    private final int itemId;
    private final boolean autoplay;
    private final double startTime;
    private final double preloadTime;
    private final JSONObject customData;

    private MediaQueueItem(Builder builder) {
        this.media = builder.media;
        this.itemId = builder.itemId;
        this.autoplay = builder.autoplay;
        this.startTime = builder.startTime;
        this.preloadTime = builder.preloadTime;
        this.customData = builder.customData;
    }

    public int getItemId() {
        return itemId;
    }

    public JSONObject getCustomData() {
        return customData;
    }

    public static class Builder {
        private final MediaInfo media;
        private int itemId = INVALID_ITEM_ID;
        private boolean autoplay = true;
        private double startTime;
        private double preloadTime = Double.POSITIVE_INFINITY;
        private JSONObject customData;

        public Builder(MediaInfo media) {
            if (media == null) {
                throw new IllegalArgumentException("media cannot be null.");
            }
            this.media = media;
        }

        public Builder setAutoplay(boolean autoplay) {
            this.autoplay = autoplay;
            return this;
        }

        public Builder setStartTime(double startTime) {
            if (Double.isNaN(startTime) || startTime < 0) {
                throw new IllegalArgumentException("startTime cannot be negative or NaN.");
            }
            this.startTime = startTime;
            return this;
        }

        public Builder setPreloadTime(double preloadTime) {
            if (Double.isNaN(preloadTime) || preloadTime < 0) {
                throw new IllegalArgumentException("preloadTime cannot be negative or NaN.");
            }
            this.preloadTime = preloadTime;
            return this;
        }

        public Builder setCustomData(JSONObject customData) {
            this.customData = customData;
            return this;
        }

        public MediaQueueItem build() {
            return new MediaQueueItem(this);
        }
    }
}
