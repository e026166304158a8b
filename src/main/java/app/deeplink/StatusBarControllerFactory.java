/*
 * Gets the activity's VolumeFadeViewModel from ViewModels.Companion.provideVolumeFadeViewModel
 * with the given factory; Dagger's checkNotNullFromProvides throws NullPointerException if that
 * provider returns null.
 */
package app.deeplink;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StatusBarControllerFactory {

    /**
     * Returns VolumeFadeViewModel from viewModelOf, passed through Preconditions.checkNotNullFromProvides.
     */
    public static VolumeFadeViewModel create(androidx.appcompat.app.AppCompatActivity activity, androidx.lifecycle.ViewModelProvider.Factory factory) {
        return Preconditions.checkNotNullFromProvides(ViewModels.Companion.provideVolumeFadeViewModel(activity, factory));
    }

}
