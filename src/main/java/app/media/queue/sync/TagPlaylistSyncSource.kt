package app.media.queue.sync

/**
 * Adds no members to SyncSource; it only names the tag playlist sync source.
 */
interface TagPlaylistSyncSource : SyncSource
