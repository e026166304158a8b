package app.emergency

import g.a.u.b.Completable

/**
 * Keeps the id of the entry last shown, stored in the emergency config.
 */
interface LastShownUpdater {
    fun updateLastShownId(id: String): Completable
}
