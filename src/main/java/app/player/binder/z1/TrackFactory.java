package app.player.binder.z1;

import c.r.d0;

import dagger.internal.Preconditions;

public final class TrackFactory implements dagger.internal.Factory<ToolbarViewModel> {
    
    /**
     * Static; the getViewModel result passes through g_2.d before it is returned.
     */
    public static ToolbarViewModel createTrack(c.b.k.c_2 activity, d0.b_2 viewModelFactory) {
        return Preconditions.checkNotNullFromProvides(ToolbarViewModelProvider.Companion.getViewModel(activity, viewModelFactory));
    }
    
}
