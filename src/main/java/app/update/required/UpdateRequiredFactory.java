package app.update.required;

import c.r.d0;
import di.core.c_2;
import di.core.g_2;

public final class UpdateRequiredFactory implements c_2<UpdateRequiredViewModel> {

    /**
     * Delegates both arguments to UpdateRequiredViewModels.Companion.create and returns the result
     * through g_2.d.
     */
    public static UpdateRequiredViewModel create(c.b.k.c_2 param0, d0.b_2 param1) {
        return g_2.d(UpdateRequiredViewModels.Companion.create(param0, param1));
    }

}
