package app.deeplink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatusBarControllerFactory implements Factory<VolumeFadeViewModel> {

    /**
     * Returns VolumeFadeViewModel from viewModelOf, passed through g_2.d.
     */
    public static VolumeFadeViewModel create(c.b.k.c_2 activity, c.r.d0.b_2 factory) {
        return Preconditions.checkNotNullFromProvides(ViewModels.Companion.viewModelOf(activity, factory));
    }

}
