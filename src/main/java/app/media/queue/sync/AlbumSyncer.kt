package app.media.queue.sync

/**
 * Declares no members of its own; it names the album syncer that MediaPlaylistSyncRouter routes
 * album-based playlists to.
 */
interface AlbumSyncer : MediaPlaylistSyncer
