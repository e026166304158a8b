package app.feed.ui;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedViewModelFactory {

    /**
     * Passes both arguments to HomeViewModelProvider, then returns the result through Preconditions.checkNotNullFromProvides.
     */
    public static HomeViewModel create(HomeFragment param0, ViewModelProvider.Factory param1) {
        return Preconditions.checkNotNullFromProvides(HomeViewModelProvider.Companion.createViewModel(param0, param1));
    }

}
