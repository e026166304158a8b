/*
 * Sets the logging observer and the view-model factory on a BillingAfterCancelDialogFragment. Each
 * static method writes one field without checks, so calls may run in any order.
 */
package app.player.injection.ui.controls;

import app.inview.InViewOwner;
import androidx.lifecycle.ViewModelProvider;

public final class ControlsMembersInjector {
    public static void setControlsRepository(BillingAfterCancelDialogFragment billingAfterCancelDialogFragment, InViewOwner inViewOwner) {
        billingAfterCancelDialogFragment.loggingLifecycleObserver = inViewOwner;
    }

    public static void setControlsCallback(BillingAfterCancelDialogFragment billingAfterCancelDialogFragment, ViewModelProvider.Factory factory) {
        billingAfterCancelDialogFragment.viewModelFactory = factory;
    }
}
