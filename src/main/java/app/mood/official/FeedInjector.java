/*
 * Sets four dependencies on a MoodOfficialPlaylistsFragment, three by writing its fields directly
 * and one through a setter. The calls need no particular order, check no argument for null, and
 * overwrite whatever the fragment held before.
 */
package app.mood.official;

import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import ui.popup.PopUpManager;
import androidx.lifecycle.ViewModelProvider;

public final class FeedInjector {
    public static void injectContentNavigator(MoodOfficialPlaylistsFragment fragment, FragmentNavigator contentNavigator) {
        fragment.contentNavigator = contentNavigator;
    }

    public static void injectLoggingLifecycleObserver(MoodOfficialPlaylistsFragment fragment, InViewOwner loggingLifecycleObserver) {
        fragment.loggingLifecycleObserver = loggingLifecycleObserver;
    }

    public static void injectFragmentHelper(MoodOfficialPlaylistsFragment fragment, PopUpManager fragmentHelper) {
        // Unlike the other three methods, this one goes through setFragmentHelper, so any logic in
        // that setter runs on each injection.
        fragment.setFragmentHelper(fragmentHelper);
    }

    public static void injectViewModelFactory(MoodOfficialPlaylistsFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
