/*
 * Declares Completables that save local tracks into storage and clear them.
 */
package app.local.artistmedia

import io.reactivex.rxjava3.core.Completable

interface LocalTrackSaver {
    fun saveTracks(): Completable
    fun clear(): Completable
}
