// Stand-in for Google Play Billing's PurchaseHistoryRecord (not served by any reachable registry):
// a past purchase's JSON receipt and signature.
package com.android.billingclient.api;

public class PurchaseHistoryRecord {
    private final String originalJson;
    private final String signature;

    public PurchaseHistoryRecord(String jsonPurchaseInfo, String signature) {
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
    }
}
