/*
 * Declares the V2 Completable operation for playlists related to a tag id.
 */
package app.playlist.source

import io.reactivex.rxjava3.core.Completable

interface TagRelatedPlaylistsV2Source {
    fun observeTagRelatedPlaylistsV2(tagId: String): Completable
}
