// Stand-in for Google Play Billing's BillingClient, pre-v5 API (not served by any reachable
// registry). There is no Play Store here, so it always answers unpaid: it connects, but holds no
// purchases and no history; SKU queries and the purchase flow answer SERVICE_UNAVAILABLE (the
// flow also reports it to the PurchasesUpdatedListener). Only a test may place a purchase, through
// setPurchasesForTesting. Callbacks are posted to the main thread, as the library does.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClient {
    public static final class SkuType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private SkuType() {
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_TIMEOUT = -3;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    private static final List<Purchase> testPurchases = new ArrayList<>();

    /** For tests only: the subscriptions the stand-in store reports as owned. */
    public static void setPurchasesForTesting(List<Purchase> purchases) {
        synchronized (testPurchases) {
            testPurchases.clear();
            testPurchases.addAll(purchases);
        }
    }

    private static final BillingResult NO_STORE = new BillingResult(
        BillingResponseCode.SERVICE_UNAVAILABLE, "No Play Store in this build.");

    private final PurchasesUpdatedListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /**
     * The context is ignored, so a null one gets through, unlike the library, whose build throws
     * for a missing context.
     */
    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Setup always succeeds with OK once the main thread runs the posted callback, and
     * onBillingServiceDisconnected is never called, unlike a real store connection, which can fail
     * or drop.
     */
    public void startConnection(BillingClientStateListener stateListener) {
        mainHandler.post(() -> {
            ready = true;
            stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
        });
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        if (!ready) {
            return new Purchase.PurchasesResult(
                new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected."), null);
        }
        return new Purchase.PurchasesResult(new BillingResult(BillingResponseCode.OK, ""), owned(skuType));
    }

    /**
     * Neither this nor the SKU query or the purchase flow checks ready, so they answer as shown
     * even before setup finishes, where the library answers SERVICE_DISCONNECTED.
     */
    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener historyListener) {
        List<PurchaseHistoryRecord> records = new ArrayList<>();
        for (Purchase purchase : owned(skuType)) {
            records.add(new PurchaseHistoryRecord(purchase.getOriginalJson(), purchase.getSignature()));
        }
        mainHandler.post(() -> historyListener.onPurchaseHistoryResponse(
            new BillingResult(BillingResponseCode.OK, ""), records));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener detailsListener) {
        mainHandler.post(() -> detailsListener.onSkuDetailsResponse(NO_STORE, null));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        mainHandler.post(() -> listener.onPurchasesUpdated(NO_STORE, null));
        return NO_STORE;
    }

    private static List<Purchase> owned(String skuType) {
        if (!SkuType.SUBS.equals(skuType)) {
            return Collections.emptyList();
        }
        synchronized (testPurchases) {
            return new ArrayList<>(testPurchases);
        }
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;
        private boolean pendingPurchases;

        private Builder() {
        }

        public Builder enablePendingPurchases() {
            pendingPurchases = true;
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (!pendingPurchases) {
                throw new IllegalArgumentException("Support for pending purchases must be enabled.");
            }
            return new BillingClient(listener);
        }
    }
}
