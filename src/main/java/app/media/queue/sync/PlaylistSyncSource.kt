package app.media.queue.sync

/**
 * Adds no members to SyncSource; it only names the playlist sync source.
 */
interface PlaylistSyncSource : SyncSource
