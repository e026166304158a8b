// Stand-in for the Google Cast SDK (not served by any reachable registry): a media item's
// content id, type, stream type and metadata.
package com.google.android.gms.cast;

/**
 * Unlike the Cast SDK's MediaInfo, which returns its fields through getContentId, getContentType,
 * getStreamType and getMetadata, this stub stores what the builder sets with no getters.
 */
public class MediaInfo {
    public static final int STREAM_TYPE_INVALID = -1;
    public static final int STREAM_TYPE_NONE = 0;
    public static final int STREAM_TYPE_BUFFERED = 1;
    public static final int STREAM_TYPE_LIVE = 2;

    private final String contentId;
    private final String contentType;
    private final int streamType;
    private final MediaMetadata metadata;

    private MediaInfo(Builder builder) {
        this.contentId = builder.contentId;
        this.contentType = builder.contentType;
        this.streamType = builder.streamType;
        this.metadata = builder.metadata;
    }

    public static class Builder {
        private final String contentId;
        private String contentType;
        private int streamType = STREAM_TYPE_NONE;
        private MediaMetadata metadata;

        public Builder(String contentId) {
            if (contentId == null) {
                throw new IllegalArgumentException("contentId cannot be null");
            }
            this.contentId = contentId;
        }

        public Builder setContentType(String contentType) {
            this.contentType = contentType;
            return this;
        }

        public Builder setStreamType(int streamType) {
            if (streamType < STREAM_TYPE_INVALID || streamType > STREAM_TYPE_LIVE) {
                throw new IllegalArgumentException("invalid stream type");
            }
            this.streamType = streamType;
            return this;
        }

        public Builder setMetadata(MediaMetadata metadata) {
            this.metadata = metadata;
            return this;
        }

        public MediaInfo build() {
            return new MediaInfo(this);
        }
    }
}
