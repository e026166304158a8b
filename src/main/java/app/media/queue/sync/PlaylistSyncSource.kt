package app.media.queue.sync

/**
 * Adds no members to MediaPlaylistSyncer; it only names the playlist sync source.
 */
interface PlaylistSyncSource : MediaPlaylistSyncer
