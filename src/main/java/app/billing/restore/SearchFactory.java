package app.billing.restore;

import c.r.d0;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchFactory implements Factory<BillingRestoreViewModel> {
    /**
     * Builds through BillingRestoreViewModelProvider, then returns what g_2.d gives back.
     */
    public static BillingRestoreViewModel createSearch(c.b.k.c_2 appCompatActivity, d0.b_2 factory) {
        return Preconditions.checkNotNullFromProvides(BillingRestoreViewModelProvider.Companion.provideViewModel(appCompatActivity, factory));
    }
}
