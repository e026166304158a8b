package app.billing.restore;

import c.r.d0;
import di.core.c_2;
import di.core.g_2;

public final class SearchFactory implements c_2<BillingRestoreViewModel> {
    /**
     * Builds through BillingRestoreViewModelProvider, then returns what g_2.d gives back.
     */
    public static BillingRestoreViewModel createSearch(c.b.k.c_2 appCompatActivity, d0.b_2 factory) {
        return g_2.d(BillingRestoreViewModelProvider.Companion.provideViewModel(appCompatActivity, factory));
    }
}
