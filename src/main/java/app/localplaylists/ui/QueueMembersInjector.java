/*
 * Places a FragmentNavigator, an InViewOwner, a PopUpManager and a ViewModelProvider.Factory into
 * four fields of a LocalPlaylistsFragment. Each setter is one assignment with no validation;
 * because the fields are distinct, calls may come in any order, and calling one twice keeps the
 * last value.
 */
package app.localplaylists.ui;

import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import androidx.lifecycle.ViewModelProvider;
import ui.popup.PopUpManager;

public final class QueueMembersInjector {
    public static void setQueueWidgetItems(LocalPlaylistsFragment localPlaylistsFragment, FragmentNavigator fragmentNavigator) {
        localPlaylistsFragment.contentNavigator = fragmentNavigator;
    }

    public static void setQueueWidgetRepository(LocalPlaylistsFragment localPlaylistsFragment, InViewOwner inViewOwner) {
        localPlaylistsFragment.loggingLifecycleObserver = inViewOwner;
    }

    public static void setQueueWidgetState(LocalPlaylistsFragment localPlaylistsFragment, PopUpManager popUpManager) {
        localPlaylistsFragment.popUpNavigator = popUpManager;
    }

    public static void setQueueWidgetCallback(LocalPlaylistsFragment localPlaylistsFragment, ViewModelProvider.Factory factory) {
        localPlaylistsFragment.viewModelFactory = factory;
    }
}
