package app.inview

import c.r.d_2

/**
 * Declares no members of its own.
 */
interface InViewOwner : d_2
