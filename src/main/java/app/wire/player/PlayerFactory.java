package app.wire.player;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.Factory;
import di.core.Preconditions;

public final class PlayerFactory {
    /**
     * Passes the fragment and factory to RoomRequestSearchViewModelHost.Companion and returns the
     * result through Preconditions.checkProvidesNotNull.
     */
    public static RoomRequestSearchViewModel create(RoomRequestSearchFragment fragment, ViewModelProvider.Factory viewModelFactory) {
        return Preconditions.checkProvidesNotNull(RoomRequestSearchViewModelHost.Companion.provideViewModel(fragment, viewModelFactory));
    }
}
