/*
 * Sets two dependencies on a BillingLeftDaysWebDialogFragment, one field per static method.
 * Neither method checks its argument or reads any state, so they may run in either order.
 */
package app.billing.left_days.web;

import app.inview.InViewOwner;
import androidx.lifecycle.ViewModelProvider;

public final class PlaylistQueueMembersInjector {
    public static void setQueueRepository(BillingLeftDaysWebDialogFragment billingLeftDaysWebDialogFragment, InViewOwner inViewOwner) {
        billingLeftDaysWebDialogFragment.loggingLifecycleObserver = inViewOwner;
    }

    public static void setQueueCallback(BillingLeftDaysWebDialogFragment billingLeftDaysWebDialogFragment, ViewModelProvider.Factory factory) {
        billingLeftDaysWebDialogFragment.viewModelFactory = factory;
    }
}
