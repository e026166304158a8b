/*
 * Declares Completables for saving local tracks and clearing the saved ones.
 */
package app.local.artistmedia

import io.reactivex.rxjava3.core.Completable

interface LocalTrackSync {
    fun saveTracks(): Completable

    fun clear(): Completable
}
