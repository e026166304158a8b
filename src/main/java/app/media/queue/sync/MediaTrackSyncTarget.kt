package app.media.queue.sync

/**
 * Declares nothing beyond MediaPlaylistSyncer and gives the sync target its own type.
 */
internal interface MediaTrackSyncTarget : MediaPlaylistSyncer
