/*
 * Static setters that write dependencies into a PlayerOptionDialogFragment one field at a time,
 * including a DispatchingAndroidInjector for child fragments, two prebuilt view models and the
 * factory. None checks its argument, and since each targets its own field the calls need no fixed
 * order.
 */
package app.core.mobile.ui.player.option;

import app.inview.InViewOwner;
import ui.popup.PopUpManager;
import f.a.g.p.restriction.RestrictionViewModel;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.DispatchingAndroidInjector;

public final class PlayerOptionDialogFieldInjector {
    /**
     * Typed on Object, so the stored injector is not limited to one target class.
     */
    public static void injectChildFragmentInjector(
        PlayerOptionDialogFragment instance,
        DispatchingAndroidInjector<Object> param
    ) {
        instance.childFragmentInjector = param;
    }

    public static void injectLoggingLifecycleObserver(PlayerOptionDialogFragment instance,
            InViewOwner param) {
        instance.loggingLifecycleObserver = param;
    }

    public static void injectPlayerOptionNavigator(
        PlayerOptionDialogFragment instance,
        PlayerOptionNavigator param
    ) {
        instance.playerOptionNavigator = param;
    }

    public static void injectPopUpNavigator(PlayerOptionDialogFragment instance,
            PopUpManager param) {
        instance.popUpNavigator = param;
    }

    public static void injectRestrictionViewModel(
        PlayerOptionDialogFragment instance,
        RestrictionViewModel param
    ) {
        instance.restrictionViewModel = param;
    }

    /**
     * PlayerOptionViewModelFactory.create in this package builds such a view model from the
     * fragment and a factory.
     */
    public static void injectPlayerOptionViewModel(
        PlayerOptionDialogFragment instance,
        PlayerOptionViewModel param
    ) {
        instance.playerOptionViewModel = param;
    }

    public static void injectViewModelFactory(PlayerOptionDialogFragment instance,
            ViewModelProvider.Factory param) {
        instance.viewModelFactory = param;
    }
}
