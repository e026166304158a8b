/*
 * Marker interface adding no members to MediaPlaylistSyncer.
 */
package app.media.queue.sync

interface PlaylistSyncer2 : MediaPlaylistSyncer
