// Stand-in for Google Play Billing's BillingClientStateListener (not served by any reachable
// registry): the connection callbacks of the stand-in BillingClient.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
