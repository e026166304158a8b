package app.core.mobile.ui.player.detail.artwork;

import c.r.d0;

public final class PlayerDetailJacketFragmentFieldInjector {
    /**
     * Only the view model factory is set; no other jacket fragment field is filled here.
     */
    public static void injectViewModelFactory(
        PlayerDetailJacketFragment instance,
        d0.b_2 param
    ) {
        instance.viewModelFactory = param;
    }
}
