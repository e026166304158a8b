/*
 * Two static setters store an InViewOwner and a ViewModelProvider.Factory in a
 * PlayerLyricsFragment's fields; each is a plain assignment, independent of the other, with no
 * null check.
 */
package app.core.mobile.ui.player.lyrics.panel;

import app.inview.InViewOwner;

import androidx.lifecycle.ViewModelProvider;
import app.player.lyrics2.PlayerLyricsFragment;

public final class PlayerLyricsFragmentFieldInjector {
    public static void injectLoggingLifecycleObserver(
        PlayerLyricsFragment instance,
        InViewOwner param
    ) {
        instance.loggingLifecycleObserver = param;
    }

    public static void injectViewModelFactory(PlayerLyricsFragment instance,
            ViewModelProvider.Factory param) {
        instance.viewModelFactory = param;
    }
}
