package app.deeplink;

import di.core.c_2;
import di.core.g_2;

public final class DeepLinkHandlerFactory implements c_2<MainViewModel> {

    /**
     * Returns MainViewModel from viewModelOf2, passed through g_2.d.
     */
    public static MainViewModel create(c.b.k.c_2 activity, c.r.d0.b_2 factory) {
        return g_2.d(ViewModels.Companion.viewModelOf2(activity, factory));
    }

}
