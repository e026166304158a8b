/*
 * Places a FragmentNavigator, an InViewOwner, a PopUpManager and a ViewModelProvider.Factory into
 * four fields of a LocalAlbumsFragment. Each static method performs one unchecked assignment, so
 * calls can happen in any order, and a repeat call replaces the stored value.
 */
package app.localalbums;

import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import androidx.lifecycle.ViewModelProvider;
import ui.popup.PopUpManager;

public final class HomeMembersInjector {
    public static void setHomeItems(LocalAlbumsFragment localAlbumsFragment, FragmentNavigator fragmentNavigator) {
        localAlbumsFragment.contentNavigator = fragmentNavigator;
    }

    public static void setHomeRepository(LocalAlbumsFragment localAlbumsFragment, InViewOwner inViewOwner) {
        localAlbumsFragment.loggingLifecycleObserver = inViewOwner;
    }

    public static void setHomeState(LocalAlbumsFragment localAlbumsFragment, PopUpManager popUpManager) {
        localAlbumsFragment.popUpNavigator = popUpManager;
    }

    public static void setHomeCallback(LocalAlbumsFragment localAlbumsFragment, ViewModelProvider.Factory factory) {
        localAlbumsFragment.viewModelFactory = factory;
    }
}
