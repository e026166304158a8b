/*
 * Supplies a BillingRestoreViewModel built from an activity and a ViewModelProvider.Factory.
 */
package app.billing.restore;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchFactory {
    /**
     * Builds through BillingRestoreViewModelProvider, then returns what Preconditions.checkNotNullFromProvides gives back.
     */
    public static BillingRestoreViewModel createSearch(androidx.appcompat.app.AppCompatActivity appCompatActivity, ViewModelProvider.Factory factory) {
        // If provideViewModel yields null, checkNotNullFromProvides throws a NullPointerException,
        // so callers never receive null from this method.
        return Preconditions.checkNotNullFromProvides(BillingRestoreViewModelProvider.Companion.provideViewModel(appCompatActivity, factory));
    }
}
