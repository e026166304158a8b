package app.core.mobile.ui.player.detail;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fm.awa.liverpool.ui.player.detail.PlayerDetailViewModel;

public final class PlayerDetailViewModelFactory {
    /**
     * Creates the view model through the companion from the fragment and factory, then passes it
     * through Preconditions.checkNotNullFromProvides.
     */
    public static PlayerDetailViewModel create(
        PlayerDetailFragment fragment,
        ViewModelProvider.Factory viewModelFactory
    ) {
        return Preconditions.checkNotNullFromProvides(PlayerDetailViewModels.Companion.createViewModel(fragment, viewModelFactory));
    }
}
