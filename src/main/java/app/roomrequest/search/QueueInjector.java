/*
 * Sets four dependencies on a RoomRequestSearchEntryFragment by direct field assignment. Each call
 * stores its argument without a null check and replaces any earlier value.
 */
package app.roomrequest.search;

import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import ui.popup.PopUpManager;
import androidx.lifecycle.ViewModelProvider;

public final class QueueInjector {
    public static void injectNavigator(RoomRequestSearchEntryFragment fragment, FragmentNavigator navigator) {
        fragment.navigator = navigator;
    }

    public static void injectLoggingLifecycleObserver(RoomRequestSearchEntryFragment fragment, InViewOwner loggingLifecycleObserver) {
        fragment.loggingLifecycleObserver = loggingLifecycleObserver;
    }

    public static void injectThemeHelper(RoomRequestSearchEntryFragment fragment, PopUpManager themeHelper) {
        // The PopUpManager is kept in the themeHelper field.
        fragment.themeHelper = themeHelper;
    }

    public static void injectViewModelFactory(RoomRequestSearchEntryFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
