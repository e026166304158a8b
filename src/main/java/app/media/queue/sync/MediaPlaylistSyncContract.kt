/*
 * Declares MediaPlaylistSyncContract as a MediaPlaylistSyncer, adding no members.
 */
package app.media.queue.sync

interface MediaPlaylistSyncContract : MediaPlaylistSyncer
