/*
 * Static setters, each copying one given dependency into a field of a GenreNewAlbumsFragment
 * without null checks; the fields are disjoint, so the calls may run in any order.
 */
package app.core.mobile.ui.genre.newalbums;

import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import ui.popup.PopUpManager;

import androidx.lifecycle.ViewModelProvider;

public final class GenreNewAlbumsFieldInjector {
    public static void injectContentNavigator(
        GenreNewAlbumsFragment instance,
        FragmentNavigator param
    ) {
        instance.contentNavigator = param;
    }

    public static void injectLoggingLifecycleObserver(GenreNewAlbumsFragment instance,
            InViewOwner param) {
        instance.loggingLifecycleObserver = param;
    }

    /**
     * The PopUpManager is stored in the field named screenNavigator.
     */
    public static void injectScreenNavigator(GenreNewAlbumsFragment instance,
            PopUpManager param) {
        instance.screenNavigator = param;
    }

    public static void injectViewModelFactory(GenreNewAlbumsFragment instance,
            ViewModelProvider.Factory param) {
        instance.viewModelFactory = param;
    }
}
