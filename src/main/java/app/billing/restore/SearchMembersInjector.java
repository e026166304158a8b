/*
 * Assigns the logging observer and the view model on a BillingRestoreDialog, each in its own
 * static method that writes one field.
 */
package app.billing.restore;

import app.inview.InViewOwner;

public final class SearchMembersInjector {
    /**
     * This is a plain assignment: a null argument is stored as is, and a later call replaces the
     * earlier value.
     */
    public static void setSearchRepository(BillingRestoreDialog billingRestoreDialog, InViewOwner inViewOwner) {
        billingRestoreDialog.loggingLifecycleObserver = inViewOwner;
    }

    /**
     * BillingRestoreDialog takes a ready BillingRestoreViewModel instead of a ViewModelProvider.Factory.
     */
    public static void setSearchResults(BillingRestoreDialog billingRestoreDialog, BillingRestoreViewModel billingRestoreViewModel) {
        billingRestoreDialog.viewModel = billingRestoreViewModel;
    }
}
