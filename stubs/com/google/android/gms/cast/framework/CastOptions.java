// Stand-in for the Google Cast sender framework (not served by any reachable registry): the receiver
// application and session options.
package com.google.android.gms.cast.framework;

import com.google.android.gms.cast.framework.media.CastMediaOptions;

/**
 * Keeps the builder's values but, unlike the Cast framework's CastOptions, has no getters, so
 * nothing can read them back once built.
 */
public class CastOptions {
    private final String receiverApplicationId;
    private final boolean enableReconnectionService;
    private final boolean resumeSavedSession;
    private final CastMediaOptions castMediaOptions;

    private CastOptions(Builder builder) {
        this.receiverApplicationId = builder.receiverApplicationId;
        this.enableReconnectionService = builder.enableReconnectionService;
        this.resumeSavedSession = builder.resumeSavedSession;
        this.castMediaOptions = builder.castMediaOptions;
    }

    public static final class Builder {
        private String receiverApplicationId = "";
        private boolean enableReconnectionService;
        private boolean resumeSavedSession;
        private CastMediaOptions castMediaOptions;

        public Builder setReceiverApplicationId(String receiverApplicationId) {
            this.receiverApplicationId = receiverApplicationId;
            return this;
        }

        public Builder setEnableReconnectionService(boolean enabled) {
            this.enableReconnectionService = enabled;
            return this;
        }

        public Builder setResumeSavedSession(boolean resume) {
            this.resumeSavedSession = resume;
            return this;
        }

        public Builder setCastMediaOptions(CastMediaOptions castMediaOptions) {
            this.castMediaOptions = castMediaOptions;
            return this;
        }

        public CastOptions build() {
            return new CastOptions(this);
        }
    }
}
