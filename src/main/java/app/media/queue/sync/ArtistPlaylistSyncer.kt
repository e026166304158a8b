/*
 * Gives artist playlist syncing its own type on top of MediaPlaylistSyncer, adding no members.
 */
package app.media.queue.sync

interface ArtistPlaylistSyncer : MediaPlaylistSyncer
