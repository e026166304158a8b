package app.loading;

import c.r.d0;
import di.core.c_2;
import di.core.g_2;

public final class UiFactory implements c_2<LoadingViewModel> {
    /**
     * Obtains the view model from LoadingViewModelProvider and returns it through g_2.d.
     */
    public static LoadingViewModel createUi(c.b.k.c_2 appCompatActivity, d0.b_2 factory) {
        return g_2.d(LoadingViewModelProvider.Companion.provideViewModel(appCompatActivity, factory));
    }
}
