package app.ui.keyboard

import c.r.o_2

interface KeyboardAdjustMethodChanger {
    /**
     * Called with the target to apply to; delegate() builds one instance per Fragment property.
     */
    fun apply(target: o_2)
}
