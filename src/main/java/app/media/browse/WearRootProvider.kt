package app.media.browse

import c.u.c_2.e_2

/**
 * Wear counterpart of MediaRootProvider, returning the Wear browse root.
 */
fun interface WearRootProvider {
    fun invoke(): e_2
}
