package app.update.required;

import c.r.d0;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpdateRequiredFactory implements Factory<UpdateRequiredViewModel> {

    /**
     * Delegates both arguments to UpdateRequiredViewModels.Companion.create and returns the result
     * through g_2.d.
     */
    public static UpdateRequiredViewModel create(c.b.k.c_2 param0, d0.b_2 param1) {
        return Preconditions.checkNotNullFromProvides(UpdateRequiredViewModels.Companion.create(param0, param1));
    }

}
