/*
 * Builds an UpdateRequiredViewModel from an activity and a ViewModelProvider.Factory in one static
 * call and keeps no state between calls.
 */
package app.update.required;

import androidx.lifecycle.ViewModelProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateRequiredFactory {

    /**
     * Delegates both arguments to UpdateRequiredViewModels.Companion.create and returns the result
     * through Preconditions.checkNotNullFromProvides.
     */
    public static UpdateRequiredViewModel create(androidx.appcompat.app.AppCompatActivity param0, ViewModelProvider.Factory param1) {
        // A null result raises a NullPointerException here instead of reaching the caller.
        return Preconditions.checkNotNullFromProvides(UpdateRequiredViewModels.Companion.create(param0, param1));
    }

}
