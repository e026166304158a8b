/*
 * Static setters that put a FragmentNavigator and a ViewModelProvider.Factory into a
 * MiniPlayerFragment; each assigns its argument directly, so calling one twice keeps the last
 * value.
 */
package app.core.mobile.ui.player.mini;

import app.launch.FragmentNavigator;

import androidx.lifecycle.ViewModelProvider;

import fm.awa.liverpool.ui.player.mini.MiniPlayerFragment;

public final class MiniPlayerFragmentFieldInjector {
    public static void injectContentNavigator(MiniPlayerFragment instance, FragmentNavigator param) {
        instance.contentNavigator = param;
    }

    public static void injectViewModelFactory(
        MiniPlayerFragment instance,
        ViewModelProvider.Factory param
    ) {
        instance.viewModelFactory = param;
    }
}
