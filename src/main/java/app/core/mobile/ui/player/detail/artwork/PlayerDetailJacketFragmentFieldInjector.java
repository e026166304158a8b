/*
 * A single static setter writes the given ViewModelProvider.Factory into a
 * PlayerDetailJacketFragment field, with no null check.
 */
package app.core.mobile.ui.player.detail.artwork;

import androidx.lifecycle.ViewModelProvider;
import app.player.artwork.PlayerDetailJacketFragment;

public final class PlayerDetailJacketFragmentFieldInjector {
    public static void injectViewModelFactory(
        PlayerDetailJacketFragment instance,
        ViewModelProvider.Factory param
    ) {
        instance.viewModelFactory = param;
    }
}
