package app.download.model

import app.realm.a1
import app.realm.u0

open class DownloadQueues : a1() {

    /**
     * Defaults to the fixed string "id", so unset instances share one id.
     */
    var id: String? = "id"

    /**
     * Queues start empty but are nullable.
     */
    var trackQueue: u0<DownloadPlaylist>? = u0()
    var albumQueue: u0<DownloadPlaylist>? = u0()
    var playlistQueue: u0<DownloadPlaylist>? = u0()
    var artistQueue: u0<DownloadPlaylist>? = u0()
    var failedQueue: u0<DownloadPlaylist>? = u0()
    var completedQueue: u0<DownloadPlaylist>? = u0()
}
