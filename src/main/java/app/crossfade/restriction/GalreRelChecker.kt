package app.crossfade.restriction

import g.a.u.b.c_2

/**
 * Decides whether a requested feature is allowed for the current plan.
 */
interface GalreRelChecker {
    fun checkRestriction(enabled: Boolean): c_2
}
