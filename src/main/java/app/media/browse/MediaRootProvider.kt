package app.media.browse

import c.u.c_2.e_2

/**
 * Returns the browse root that media browsing starts from.
 */
fun interface MediaRootProvider {
    fun invoke(): e_2
}
