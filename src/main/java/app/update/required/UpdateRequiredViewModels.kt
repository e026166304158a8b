package app.update.required

import c.b.k.c_2
import c.r.d0

abstract class UpdateRequiredViewModels {
    companion object {
        /**
         * Only a companion helper that builds the model from the given activity and factory.
         */
        fun create(activity: c_2, viewModelFactory: d0.b_2): UpdateRequiredViewModel {
            return d0(activity, viewModelFactory).a(UpdateRequiredViewModel::class.java)
        }
    }

}
