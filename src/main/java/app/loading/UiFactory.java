package app.loading;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UiFactory {
    /**
     * Obtains the view model from LoadingViewModelProvider and returns it through Preconditions.checkNotNullFromProvides.
     */
    public static LoadingViewModel createUi(androidx.appcompat.app.AppCompatActivity appCompatActivity, ViewModelProvider.Factory factory) {
        return Preconditions.checkNotNullFromProvides(LoadingViewModelProvider.Companion.provideViewModel(appCompatActivity, factory));
    }
}
