/*
 * Writes four dependencies into a LocalPlaylistDetailFragment, each static method assigning
 * exactly one field without checking its argument. The setters share no state, so any order works.
 */
package app.localplaylist.detail;

import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import androidx.lifecycle.ViewModelProvider;
import ui.popup.PopUpManager;

public final class QueueYMembersInjector {
    /**
     * The FragmentNavigator is held in playlistDetailComponent.
     */
    public static void setQueueYItems(LocalPlaylistDetailFragment localPlaylistDetailFragment, FragmentNavigator fragmentNavigator) {
        localPlaylistDetailFragment.playlistDetailComponent = fragmentNavigator;
    }

    public static void setQueueYRepository(LocalPlaylistDetailFragment localPlaylistDetailFragment, InViewOwner inViewOwner) {
        localPlaylistDetailFragment.loggingLifecycleObserver = inViewOwner;
    }

    /**
     * The PopUpManager is held in a field named navigator.
     */
    public static void setQueueYState(LocalPlaylistDetailFragment localPlaylistDetailFragment, PopUpManager popUpManager) {
        localPlaylistDetailFragment.navigator = popUpManager;
    }

    public static void setQueueYCallback(LocalPlaylistDetailFragment localPlaylistDetailFragment, ViewModelProvider.Factory factory) {
        localPlaylistDetailFragment.viewModelFactory = factory;
    }
}
