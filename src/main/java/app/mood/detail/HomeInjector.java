/*
 * Sets three dependencies on a MoodDetailFragment by assigning its fields directly; each static
 * call is independent, stores its argument as given with no null check, and replaces any earlier
 * value, so the order of calls does not matter.
 */
package app.mood.detail;

import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import androidx.lifecycle.ViewModelProvider;

public final class HomeInjector {
    public static void injectContentNavigator(MoodDetailFragment fragment, FragmentNavigator contentNavigator) {
        fragment.contentNavigator = contentNavigator;
    }

    public static void injectLoggingLifecycleObserver(MoodDetailFragment fragment, InViewOwner loggingLifecycleObserver) {
        fragment.loggingLifecycleObserver = loggingLifecycleObserver;
    }

    public static void injectViewModelFactory(MoodDetailFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
