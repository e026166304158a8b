package app.ui.lifecycle

import c.r.d_2

/**
 * Declares no members of its own; it only names d_2 for this package.
 */
internal interface LifecycleDisposables : d_2
