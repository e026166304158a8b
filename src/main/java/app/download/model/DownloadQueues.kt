/*
 * Realm-stored record holding six download lists of DownloadPlaylist, one each for tracks, albums,
 * playlists and artists plus failed and completed, each starting empty.
 */
package app.download.model

import io.realm.RealmObject
import io.realm.RealmList

open class DownloadQueues : RealmObject() {

    /**
     * Each new instance gets this same fixed id unless one is assigned.
     */
    var id: String? = "id"

    var trackQueue: RealmList<DownloadPlaylist>? = RealmList()
    var albumQueue: RealmList<DownloadPlaylist>? = RealmList()
    var playlistQueue: RealmList<DownloadPlaylist>? = RealmList()
    var artistQueue: RealmList<DownloadPlaylist>? = RealmList()
    var failedQueue: RealmList<DownloadPlaylist>? = RealmList()
    var completedQueue: RealmList<DownloadPlaylist>? = RealmList()
}
