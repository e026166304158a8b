package app.loading;

import c.r.d0;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiFactory implements Factory<LoadingViewModel> {
    /**
     * Obtains the view model from LoadingViewModelProvider and returns it through g_2.d.
     */
    public static LoadingViewModel createUi(c.b.k.c_2 appCompatActivity, d0.b_2 factory) {
        return Preconditions.checkNotNullFromProvides(LoadingViewModelProvider.Companion.provideViewModel(appCompatActivity, factory));
    }
}
