/*
 * Places a FragmentNavigator, an InViewOwner, a PopUpManager and a ViewModelProvider.Factory into
 * four fields of a LocalCompilationAlbumsFragment. Each static method performs one unchecked
 * assignment and reads nothing, so calls may come in any order.
 */
package app.local.albums.compilation;

import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import androidx.lifecycle.ViewModelProvider;
import ui.popup.PopUpManager;

public final class HomeWMembersInjector {
    /**
     * The field decides where a value lands: the FragmentNavigator goes into toolbarHelper, not
     * contentNavigator.
     */
    public static void setHomeWItems(LocalCompilationAlbumsFragment localCompilationAlbumsFragment, FragmentNavigator fragmentNavigator) {
        localCompilationAlbumsFragment.toolbarHelper = fragmentNavigator;
    }

    public static void setHomeWRepository(LocalCompilationAlbumsFragment localCompilationAlbumsFragment, InViewOwner inViewOwner) {
        localCompilationAlbumsFragment.loggingLifecycleObserver = inViewOwner;
    }

    /**
     * The PopUpManager is stored in screenNavigator.
     */
    public static void setHomeWState(LocalCompilationAlbumsFragment localCompilationAlbumsFragment, PopUpManager popUpManager) {
        localCompilationAlbumsFragment.screenNavigator = popUpManager;
    }

    public static void setHomeWCallback(LocalCompilationAlbumsFragment localCompilationAlbumsFragment, ViewModelProvider.Factory factory) {
        localCompilationAlbumsFragment.viewModelFactory = factory;
    }
}
