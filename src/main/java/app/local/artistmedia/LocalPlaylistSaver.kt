/*
 * Declares a Completable that saves local playlists into storage.
 */
package app.local.artistmedia

import io.reactivex.rxjava3.core.Completable

interface LocalPlaylistSaver {
    fun savePlaylists(): Completable
}
