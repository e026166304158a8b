package app.billing.left_days.web;

import app.inview.InViewOwner;
import c.r.d0;

/**
 * Only two fields of BillingLeftDaysWebDialogFragment are set here, and the two calls do not
 * depend on each other.
 */
public final class PlaylistQueueMembersInjector {
    public static void setQueueRepository(BillingLeftDaysWebDialogFragment billingLeftDaysWebDialogFragment, InViewOwner inViewOwner) {
        billingLeftDaysWebDialogFragment.loggingLifecycleObserver = inViewOwner;
    }

    public static void setQueueCallback(BillingLeftDaysWebDialogFragment billingLeftDaysWebDialogFragment, d0.b_2 factory) {
        billingLeftDaysWebDialogFragment.viewModelFactory = factory;
    }
}
