/*
 * Sets four dependencies on a RoomRequestPlaylistDetailFragment by direct field assignment. The
 * method names follow the parameter types, not the field names. Values are stored unchecked, and a
 * repeated call overwrites the earlier one.
 */
package app.room.request.playlist.detail;

import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import ui.popup.PopUpManager;
import androidx.lifecycle.ViewModelProvider;

public final class NowPlayingInjector {
    public static void injectNavigator(RoomRequestPlaylistDetailFragment fragment, FragmentNavigator navigator) {
        // The navigator goes into the fragment's fragmentNavigator field.
        fragment.fragmentNavigator = navigator;
    }

    public static void injectInViewOwner(RoomRequestPlaylistDetailFragment fragment, InViewOwner inViewOwner) {
        // The InViewOwner goes into the loggingLifecycleObserver field, not a field named after
        // its type.
        fragment.loggingLifecycleObserver = inViewOwner;
    }

    public static void injectPopUpManager(RoomRequestPlaylistDetailFragment fragment, PopUpManager popUpManager) {
        fragment.popUpManager = popUpManager;
    }

    public static void injectViewModelFactory(RoomRequestPlaylistDetailFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        fragment.viewModelFactory = viewModelFactory;
    }
}
