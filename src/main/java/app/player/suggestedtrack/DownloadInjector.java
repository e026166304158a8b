/*
 * Sets five dependencies on a RoomRequestTopFragment by plain field assignment. Each method stands
 * alone, takes its value unchecked and overwrites the previous one. Two of the navigation types
 * used here land in fields whose names differ from their type names.
 */
package app.player.suggestedtrack;

import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import app.search.track.ChildFragmentNavigator;
import ui.popup.PopUpManager;
import androidx.lifecycle.ViewModelProvider;

public final class DownloadInjector {
    public static void injectSubtitleController(RoomRequestTopFragment fragment, FragmentNavigator subtitleController) {
        // The FragmentNavigator is stored in the fragment's subtitleController field, so code
        // reading that field gets a navigator.
        fragment.subtitleController = subtitleController;
    }

    public static void injectLoggingLifecycleObserver(RoomRequestTopFragment fragment, InViewOwner loggingLifecycleObserver) {
        fragment.loggingLifecycleObserver = loggingLifecycleObserver;
    }

    public static void injectPlaylistController(RoomRequestTopFragment fragment, PopUpManager playlistController) {
        // The PopUpManager is stored in the playlistController field.
        fragment.playlistController = playlistController;
    }

    public static void injectRoomRequestChildNavigator(RoomRequestTopFragment fragment, ChildFragmentNavigator roomRequestChildNavigator) {
        fragment.roomRequestChildNavigator = roomRequestChildNavigator;
    }

    public static void injectViewModelFactory(RoomRequestTopFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
