/*
 * Static setters that each place one dependency into a field of a PlayerDetailFragment, including
 * a ready PlayerDetailViewModel alongside the ViewModelProvider.Factory. No method checks its
 * argument or depends on another's result, since each writes a separate field.
 */
package app.core.mobile.ui.player.detail;

import app.inview.InViewOwner;
import app.launch.AppStoreNavigator;
import app.launch.FragmentNavigator;
import ui.popup.PopUpManager;

import androidx.lifecycle.ViewModelProvider;

import fm.awa.liverpool.ui.player.detail.PlayerDetailViewModel;

public final class PlayerDetailFragmentFieldInjector {
    public static void injectContentNavigator(
        PlayerDetailFragment instance,
        FragmentNavigator param
    ) {
        instance.contentNavigator = param;
    }

    public static void injectExternalNavigator(
        PlayerDetailFragment instance,
        AppStoreNavigator param
    ) {
        instance.externalNavigator = param;
    }

    public static void injectLoggingLifecycleObserver(
        PlayerDetailFragment instance,
        InViewOwner param
    ) {
        instance.loggingLifecycleObserver = param;
    }

    public static void injectPlayingFromNavigator(
        PlayerDetailFragment instance,
        PlayingFromNavigator param
    ) {
        instance.playingFromNavigator = param;
    }

    public static void injectPopUpNavigator(PlayerDetailFragment instance, PopUpManager param) {
        instance.popUpNavigator = param;
    }

    /**
     * Takes a finished view model, such as the one PlayerDetailViewModelFactory.create builds from
     * a fragment and a factory, and stores it as is.
     */
    public static void injectViewModel(PlayerDetailFragment instance,
            PlayerDetailViewModel param) {
        instance.viewModel = param;
    }

    /**
     * Only the factory reference is saved; no view model is created here.
     */
    public static void injectViewModelFactory(
        PlayerDetailFragment instance,
        ViewModelProvider.Factory param
    ) {
        instance.viewModelFactory = param;
    }
}
