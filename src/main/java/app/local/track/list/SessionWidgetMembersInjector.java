/*
 * Writes four dependencies into a LocalTracksFragment through static setters, each a single
 * assignment with no null check. The setters share no state, so any call order gives the same
 * result.
 */
package app.local.track.list;

import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import androidx.lifecycle.ViewModelProvider;
import ui.popup.PopUpManager;

public final class SessionWidgetMembersInjector {
    /**
     * The FragmentNavigator is held in a field named pageLogger.
     */
    public static void setSessionWidgetItems(LocalTracksFragment localTracksFragment, FragmentNavigator fragmentNavigator) {
        localTracksFragment.pageLogger = fragmentNavigator;
    }

    public static void setSessionWidgetRepository(LocalTracksFragment localTracksFragment, InViewOwner inViewOwner) {
        localTracksFragment.loggingLifecycleObserver = inViewOwner;
    }

    /**
     * The PopUpManager is held in a field named navigator.
     */
    public static void setSessionWidgetState(LocalTracksFragment localTracksFragment, PopUpManager popUpManager) {
        localTracksFragment.navigator = popUpManager;
    }

    public static void setSessionWidgetCallback(LocalTracksFragment localTracksFragment, ViewModelProvider.Factory factory) {
        localTracksFragment.viewModelFactory = factory;
    }
}
