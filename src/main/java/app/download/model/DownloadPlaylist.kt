/*
 * Realm object holding a playlist id as primary key with its update time.
 */
package app.download.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DownloadPlaylist : RealmObject() {

    @PrimaryKey
    open var playlistId = ""
    open var updatedAt: Long = 0
}
