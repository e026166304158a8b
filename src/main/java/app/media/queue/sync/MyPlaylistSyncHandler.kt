/*
 * Marker subtype of MediaPlaylistSyncer that adds no members of its own.
 */
package app.media.queue.sync

interface MyPlaylistSyncHandler : MediaPlaylistSyncer
