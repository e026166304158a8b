/*
 * Sets the InViewOwner and the ViewModelProvider.Factory on a DemographicInputPrefectureJpDialog
 * by direct field assignment; each call stores its argument unchecked and replaces any earlier
 * value.
 */
package app.prefecture.label;

import app.inview.InViewOwner;
import androidx.lifecycle.ViewModelProvider;

public final class AudienceInjector {
    public static void injectLoggingLifecycleObserver(DemographicInputPrefectureJpDialog dialog, InViewOwner loggingLifecycleObserver) {
        dialog.loggingLifecycleObserver = loggingLifecycleObserver;
    }

    public static void injectViewModelFactory(DemographicInputPrefectureJpDialog dialog, ViewModelProvider.Factory viewModelFactory) {
        dialog.viewModelFactory = viewModelFactory;
    }
}
