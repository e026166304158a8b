/*
 * Writes four dependencies into a LocalArtistsFragment, one field per static method: a
 * FragmentNavigator, an InViewOwner, a PopUpManager and a ViewModelProvider.Factory. No method
 * reads state or checks its argument, so they can run in any order.
 */
package app.library.artists.sort;

import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import androidx.lifecycle.ViewModelProvider;
import ui.popup.PopUpManager;

public final class PageMembersInjector {
    public static void setPageItems(LocalArtistsFragment localArtistsFragment, FragmentNavigator fragmentNavigator) {
        localArtistsFragment.contentNavigator = fragmentNavigator;
    }

    public static void setPageRepository(LocalArtistsFragment localArtistsFragment, InViewOwner inViewOwner) {
        localArtistsFragment.loggingLifecycleObserver = inViewOwner;
    }

    public static void setPageState(LocalArtistsFragment localArtistsFragment, PopUpManager popUpManager) {
        localArtistsFragment.popUpNavigator = popUpManager;
    }

    /**
     * A null factory is stored unchanged.
     */
    public static void setPageCallback(LocalArtistsFragment localArtistsFragment, ViewModelProvider.Factory factory) {
        localArtistsFragment.viewModelFactory = factory;
    }
}
