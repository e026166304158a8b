package app.feed.ui;

import c.r.d0;
import di.core.c_2;
import di.core.g_2;

public final class FeedViewModelFactory implements c_2<HomeViewModel> {

    /**
     * Passes both arguments to HomeViewModelProvider, then returns the result through g_2.d.
     */
    public static HomeViewModel create(HomeFragment param0, d0.b_2 param1) {
        return g_2.d(HomeViewModelProvider.Companion.createViewModel(param0, param1));
    }

}
