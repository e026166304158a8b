package app.player.binder.z1;

import c.r.d0;

import di.core.g_2;

public final class TrackFactory implements e.b.c_2<ToolbarViewModel> {
    
    /**
     * Static; the getViewModel result passes through g_2.d before it is returned.
     */
    public static ToolbarViewModel createTrack(c.b.k.c_2 activity, d0.b_2 viewModelFactory) {
        return g_2.d(ToolbarViewModelProvider.Companion.getViewModel(activity, viewModelFactory));
    }
    
}
