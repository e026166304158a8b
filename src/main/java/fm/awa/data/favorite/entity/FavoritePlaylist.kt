package fm.awa.data.favorite.entity

import app.playlist.model.Playlist
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm Model: a playlist the user has marked as a favorite, keyed by the playlist id, with the
 * title, creator name and sort keys the list sorts and filters by.
 */
open class FavoritePlaylist : RealmObject() {

    @PrimaryKey
    var targetId: String = ""

    var playlist: Playlist? = null

    var title: String = ""

    var userName: String = ""

    var hidden: Boolean = false

    var updatedAt: Long = 0

    var sortCategory: Int = 0

    var sortIndex: String = ""

    var sortName: String = ""

    var filterName: String = ""

    var userSortCategory: Int = 0

    var userSortIndex: String = ""

    var userSortName: String = ""
}
