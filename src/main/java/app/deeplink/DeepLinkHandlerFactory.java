/*
 * Gets the activity's MainViewModel from ViewModels.Companion.provideMainViewModel with the given
 * factory; Dagger's checkNotNullFromProvides throws NullPointerException if that provider returns
 * null.
 */
package app.deeplink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeepLinkHandlerFactory {

    /**
     * Returns MainViewModel from viewModelOf2, passed through Preconditions.checkNotNullFromProvides.
     */
    public static MainViewModel create(androidx.appcompat.app.AppCompatActivity activity, androidx.lifecycle.ViewModelProvider.Factory factory) {
        return Preconditions.checkNotNullFromProvides(ViewModels.Companion.provideMainViewModel(activity, factory));
    }

}
