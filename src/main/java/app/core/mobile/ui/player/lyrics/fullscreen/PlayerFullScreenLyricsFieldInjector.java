/*
 * Static setters, one per field, that store given dependencies in a
 * PlayerFullScreenLyricsFragment, among them a built PlayerLyricsViewModel and the factory type it
 * can be made from. Each assignment is unchecked and independent of the others.
 */
package app.core.mobile.ui.player.lyrics.fullscreen;

import app.launch.AppStoreNavigator;
import app.launch.FragmentNavigator;
import ui.popup.PopUpManager;

import androidx.lifecycle.ViewModelProvider;
import app.player.detail.event.PlayerLyricsViewModel;

public final class PlayerFullScreenLyricsFieldInjector {
    public static void injectContentNavigator(
        PlayerFullScreenLyricsFragment instance,
        FragmentNavigator param
    ) {
        instance.contentNavigator = param;
    }

    /**
     * An AppStoreNavigator goes into the field named lyricsLayoutHelper.
     */
    public static void injectLyricsLayoutHelper(PlayerFullScreenLyricsFragment instance,
            AppStoreNavigator param) {
        instance.lyricsLayoutHelper = param;
    }

    public static void injectPopUpNavigator(PlayerFullScreenLyricsFragment instance,
            PopUpManager param) {
        instance.popUpNavigator = param;
    }

    /**
     * PlayerFullScreenLyricsViewModelFactory.create yields a view model of this type from a
     * fragment and a factory.
     */
    public static void injectViewModel(PlayerFullScreenLyricsFragment instance,
            PlayerLyricsViewModel param) {
        instance.viewModel = param;
    }

    public static void injectViewModelFactory(PlayerFullScreenLyricsFragment instance,
            ViewModelProvider.Factory param) {
        instance.viewModelFactory = param;
    }
}
