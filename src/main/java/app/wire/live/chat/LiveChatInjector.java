/*
 * Sets the InViewOwner and the ViewModelProvider.Factory on a DemographicInputGenderDialogFragment
 * by direct field assignment; each call stores its argument unchecked and replaces any earlier
 * value.
 */
package app.wire.live.chat;

import app.inview.InViewOwner;
import androidx.lifecycle.ViewModelProvider;

public final class LiveChatInjector {
    public static void injectLoggingLifecycleObserver(DemographicInputGenderDialogFragment dialog, InViewOwner loggingLifecycleObserver) {
        dialog.loggingLifecycleObserver = loggingLifecycleObserver;
    }

    public static void injectViewModelFactory(DemographicInputGenderDialogFragment dialog, ViewModelProvider.Factory viewModelFactory) {
        dialog.viewModelFactory = viewModelFactory;
    }
}
