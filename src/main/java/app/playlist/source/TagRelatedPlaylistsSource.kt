/*
 * Declares a Completable operation for playlists related to a tag id.
 */
package app.playlist.source

import io.reactivex.rxjava3.core.Completable

interface TagRelatedPlaylistsSource {
    fun observeTagRelatedPlaylists(tagId: String): Completable
}
