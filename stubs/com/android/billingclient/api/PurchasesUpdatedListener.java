// Stand-in for Google Play Billing's PurchasesUpdatedListener (not served by any reachable
// registry): receives the outcome of a purchase flow.
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
