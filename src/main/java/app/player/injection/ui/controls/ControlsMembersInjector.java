package app.player.injection.ui.controls;

import app.inview.InViewOwner;
import c.r.d0;

/**
 * Both setters write BillingAfterCancelDialogFragment fields directly, and a null argument is
 * stored as given.
 */
public final class ControlsMembersInjector {
    public static void setControlsRepository(BillingAfterCancelDialogFragment billingAfterCancelDialogFragment, InViewOwner inViewOwner) {
        billingAfterCancelDialogFragment.loggingLifecycleObserver = inViewOwner;
    }

    public static void setControlsCallback(BillingAfterCancelDialogFragment billingAfterCancelDialogFragment, d0.b_2 factory) {
        billingAfterCancelDialogFragment.viewModelFactory = factory;
    }
}
