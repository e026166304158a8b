/*
 * Declares conversion of general, local and radio queue sources into MediaPlaylist lists; the
 * shown implementation yields one playlist per source, kept in source order.
 */
package f.a.e.mediaqueue.converter

import fm.awa.data.media_queue.dto.MediaPlaylist
import fm.awa.data.player_controller.dto.LocalMediaQueueSource
import fm.awa.data.player_controller.dto.MediaQueueSource
import fm.awa.data.player_controller.dto.RadioMediaQueueSource

internal interface MediaPlaylistConverter {

    fun convertPlaylists(mediaQueueSource: MediaQueueSource): List<MediaPlaylist>

    fun convertLocalPlaylists(mediaQueueSource: LocalMediaQueueSource): List<MediaPlaylist>

    fun convertRadioPlaylists(mediaQueueSource: RadioMediaQueueSource): List<MediaPlaylist>

}
