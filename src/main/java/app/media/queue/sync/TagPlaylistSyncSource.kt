package app.media.queue.sync

/**
 * Adds no members to MediaPlaylistSyncer; it only names the tag playlist sync source.
 */
interface TagPlaylistSyncSource : MediaPlaylistSyncer
