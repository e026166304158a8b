/*
 * Sets five dependencies on a RoomRequestTagDetailFragment by direct field assignment. Each method
 * stands alone, stores its argument unchecked and overwrites the prior value. Some field names
 * match neither their type nor the method name.
 */
package app.roomrequest.tagdetail;

import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import app.search.track.ChildFragmentNavigator;
import ui.popup.PopUpManager;
import androidx.lifecycle.ViewModelProvider;

public final class DownloadTaskInjector {
    public static void injectPlaylistNavigator(RoomRequestTagDetailFragment fragment, FragmentNavigator playlistNavigator) {
        fragment.playlistNavigator = playlistNavigator;
    }

    public static void injectLoggingLifecycleObserver(RoomRequestTagDetailFragment fragment, InViewOwner loggingLifecycleObserver) {
        fragment.loggingLifecycleObserver = loggingLifecycleObserver;
    }

    public static void injectScreenLogger(RoomRequestTagDetailFragment fragment, PopUpManager screenLogger) {
        // The screenLogger field receives a PopUpManager.
        fragment.screenLogger = screenLogger;
    }

    public static void injectChildNavigator(RoomRequestTagDetailFragment fragment, ChildFragmentNavigator childNavigator) {
        // The method name says childNavigator, but the value goes into roomRequestChildNavigator.
        fragment.roomRequestChildNavigator = childNavigator;
    }

    public static void injectViewModelFactory(RoomRequestTagDetailFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
