// Stand-in for Google Play Billing's BillingFlowParams, pre-v5 API (not served by any reachable
// registry): what to buy, for which account, and which subscription it replaces.
package com.android.billingclient.api;

public class BillingFlowParams {
    public static final class ProrationMode {
        public static final int UNKNOWN_SUBSCRIPTION_UPGRADE_DOWNGRADE_POLICY = 0;
        public static final int IMMEDIATE_WITH_TIME_PRORATION = 1;
        public static final int IMMEDIATE_AND_CHARGE_PRORATED_PRICE = 2;
        public static final int IMMEDIATE_WITHOUT_PRORATION = 3;
        public static final int DEFERRED = 4;

        private ProrationMode() {
        }
    }

    private final SkuDetails skuDetails;
    private final String obfuscatedAccountId;
    private final String oldSku;
    private final String oldSkuPurchaseToken;
    private final int replaceSkusProrationMode;

    private BillingFlowParams(Builder builder) {
        this.skuDetails = builder.skuDetails;
        this.obfuscatedAccountId = builder.obfuscatedAccountId;
        this.oldSku = builder.oldSku;
        this.oldSkuPurchaseToken = builder.oldSkuPurchaseToken;
        this.replaceSkusProrationMode = builder.replaceSkusProrationMode;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private SkuDetails skuDetails;
        private String obfuscatedAccountId;
        private String oldSku;
        private String oldSkuPurchaseToken;
        private int replaceSkusProrationMode;

        private Builder() {
        }

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        public Builder setObfuscatedAccountId(String obfuscatedAccountId) {
            this.obfuscatedAccountId = obfuscatedAccountId;
            return this;
        }

        public Builder setOldSku(String oldSku, String purchaseToken) {
            this.oldSku = oldSku;
            this.oldSkuPurchaseToken = purchaseToken;
            return this;
        }

        public Builder setReplaceSkusProrationMode(int replaceSkusProrationMode) {
            this.replaceSkusProrationMode = replaceSkusProrationMode;
            return this;
        }

        public BillingFlowParams build() {
            if (skuDetails == null) {
                throw new IllegalArgumentException("SkuDetails must be set");
            }
            return new BillingFlowParams(this);
        }
    }
}
