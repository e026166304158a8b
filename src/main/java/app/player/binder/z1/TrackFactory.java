package app.player.binder.z1;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Preconditions;

public final class TrackFactory {
    
    /**
     * Static; the getViewModel result passes through Preconditions.checkNotNullFromProvides before it is returned.
     */
    public static ToolbarViewModel createTrack(androidx.appcompat.app.AppCompatActivity activity, ViewModelProvider.Factory viewModelFactory) {
        return Preconditions.checkNotNullFromProvides(ToolbarViewModelProvider.Companion.getViewModel(activity, viewModelFactory));
    }
    
}
