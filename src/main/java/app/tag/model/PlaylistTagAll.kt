/*
 * Realm record holding the tags of one playlist, with the playlist id as its primary key.
 */
package app.tag.model

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class PlaylistTagAll : RealmObject() {

    @PrimaryKey
    var playlistId: String = ""
    var tags: RealmList<Tag> = RealmList()
}
