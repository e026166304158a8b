/*
 * Static setters, each writing one passed dependency straight into a matching field of a
 * GenreCommentsFragment. The methods touch separate fields of the same instance, so they can run
 * in any order; none checks for null, and calling one again replaces the earlier value.
 */
package app.core.mobile.ui.genre.comments;

import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import ui.popup.PopUpManager;

import androidx.lifecycle.ViewModelProvider;

public final class GenreCommentsFieldInjector {
    public static void injectContentNavigator(
        GenreCommentsFragment instance,
        FragmentNavigator param
    ) {
        instance.contentNavigator = param;
    }

    public static void injectLoggingLifecycleObserver(
        GenreCommentsFragment instance,
        InViewOwner param
    ) {
        instance.loggingLifecycleObserver = param;
    }

    public static void injectPopUpNavigator(GenreCommentsFragment instance, PopUpManager param) {
        instance.popUpNavigator = param;
    }

    public static void injectViewModelFactory(
        GenreCommentsFragment instance,
        ViewModelProvider.Factory param
    ) {
        instance.viewModelFactory = param;
    }
}
