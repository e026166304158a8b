/*
 * Static setters that each assign one passed dependency to a field of a
 * GenreContentDecorationsFragment, with no null check and no required order between calls, since
 * each writes a different field.
 */
package app.core.mobile.ui.genre.contentdecorations;

import app.inview.InViewOwner;
import app.launch.FragmentNavigator;
import ui.popup.PopUpManager;

import androidx.lifecycle.ViewModelProvider;

public final class GenreContentDecorationsFieldInjector {
    public static void injectContentNavigator(
        GenreContentDecorationsFragment instance,
        FragmentNavigator param
    ) {
        instance.contentNavigator = param;
    }

    public static void injectLoggingLifecycleObserver(
        GenreContentDecorationsFragment instance,
        InViewOwner param
    ) {
        instance.loggingLifecycleObserver = param;
    }

    /**
     * The PopUpManager argument lands in the field named analyticsHelper, so that field's type
     * must accept a PopUpManager.
     */
    public static void injectAnalyticsHelper(
        GenreContentDecorationsFragment instance,
        PopUpManager param
    ) {
        instance.analyticsHelper = param;
    }

    public static void injectViewModelFactory(
        GenreContentDecorationsFragment instance,
        ViewModelProvider.Factory param
    ) {
        instance.viewModelFactory = param;
    }
}
