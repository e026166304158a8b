/*
 * Realm record, keyed by a string id, that links one content entry to nullable sections, a group
 * and three image versions.
 */
package app.library.model2

import app.image.model.SiteImageVersion
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ContentState : RealmObject() {

    @PrimaryKey var id: String = "id"
    var contentId: Long = 0
    var revision: Long = 0
    /**
     * Each link stays null until assigned, and a null link stores no object.
     */
    var cover: ArtistList? = null
    var banner: AlbumList? = null
    var artwork: PlaylistSection? = null
    var group: GroupState? = null
    var primaryMedia: SiteImageVersion? = null
    var previewMedia: SiteImageVersion? = null
    var extraMedia: SiteImageVersion? = null
}
