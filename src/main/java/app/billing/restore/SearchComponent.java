package app.billing.restore;

import dagger.android.AndroidInjector;

/**
 * Fixes BillingRestoreDialog as the type argument of b_2 and declares nothing else.
 */
public interface SearchComponent extends AndroidInjector<BillingRestoreDialog> {
}
