/*
 * Gives each of the five favorite page types a check for whether another request is needed, and
 * all five use the same size-and-cursor rule.
 */
package app.favorite.sync

import fm.awa.data.proto.SyncFavoriteAlbumLitesProto
import fm.awa.data.proto.SyncFavoriteArtistLitesProto
import fm.awa.data.proto.SyncFavoritePlaylistLitesProto
import fm.awa.data.proto.SyncFavoriteTrackLitesProto
import fm.awa.data.proto.SyncFavoriteUserLitesProto

// A full page with a positive next cursor means more items remain.
fun SyncFavoriteAlbumLitesProto.hasMoreAlbums(limit: Int): Boolean {
    // With limit 1000, a page of 1000 items with next 0 gives false, and so does a page of 999
    // items with next 7.
    return this.list.size >= limit && this.next.toLong() > 0
}

fun SyncFavoriteArtistLitesProto.hasMoreArtists(limit: Int): Boolean {
    return this.list.size >= limit && this.next.toLong() > 0
}

fun SyncFavoritePlaylistLitesProto.hasMorePlaylists(limit: Int): Boolean {
    return this.list.size >= limit && this.next.toLong() > 0
}

fun SyncFavoriteTrackLitesProto.hasMoreTracks(limit: Int): Boolean {
    return this.list.size >= limit && this.next.toLong() > 0
}

fun SyncFavoriteUserLitesProto.hasMoreUsers(limit: Int): Boolean {
    return this.list.size >= limit && this.next.toLong() > 0
}
