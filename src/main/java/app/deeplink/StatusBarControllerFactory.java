package app.deeplink;

import di.core.c_2;
import di.core.g_2;

public final class StatusBarControllerFactory implements c_2<VolumeFadeViewModel> {

    /**
     * Returns VolumeFadeViewModel from viewModelOf, passed through g_2.d.
     */
    public static VolumeFadeViewModel create(c.b.k.c_2 activity, c.r.d0.b_2 factory) {
        return g_2.d(ViewModels.Companion.viewModelOf(activity, factory));
    }

}
