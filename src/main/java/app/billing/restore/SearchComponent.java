package app.billing.restore;

import dagger.android.AndroidInjector;

/**
 * Fixes BillingRestoreDialog as the type argument of AndroidInjector and declares nothing else.
 */
public interface SearchComponent extends AndroidInjector<BillingRestoreDialog> {
}
