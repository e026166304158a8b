/*
 * Sets the InViewOwner and the ViewModelProvider.Factory on a DemographicInputBirthDateDialog by
 * direct field assignment; each call stores its argument unchecked and replaces any earlier value.
 */
package app.wire.live.room;

import app.inview.InViewOwner;
import androidx.lifecycle.ViewModelProvider;

public final class LiveRoomInjector {
    public static void injectLoggingLifecycleObserver(DemographicInputBirthDateDialog dialog, InViewOwner loggingLifecycleObserver) {
        dialog.loggingLifecycleObserver = loggingLifecycleObserver;
    }

    public static void injectViewModelFactory(DemographicInputBirthDateDialog dialog, ViewModelProvider.Factory viewModelFactory) {
        dialog.viewModelFactory = viewModelFactory;
    }
}
