package app.download.content

import io.reactivex.rxjava3.core.Completable

/**
 * Starts the download of one playlist by id: the playlist screens call it as downloadPlaylistById.
 */
interface ArtistCancel {
    fun cancel(id: String): Completable
}
