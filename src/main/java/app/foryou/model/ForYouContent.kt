/*
 * Realm-persisted For You content record holding display text, an integer-coded content type and a
 * list of links.
 */
package app.foryou.model

import io.realm.RealmList
import io.realm.RealmObject

open class ForYouContent : RealmObject() {

    var key = ""
    var title = ""
    var subtitle = ""
    var description = ""
    var imageUrl = ""
    /**
     * The type is stored as a raw integer; read it through contentType.
     */
    var contentTypeValue = 0
    var artistName: String? = null
    var url: String? = null
    var timestamp: Long = 0L
    var label: String? = null
    var items = RealmList<ForYouLink>()

    enum class ContentType(val value: Int) {
        UNKNOWN(0),
        PLAYLIST(1),
        ARTIST(2),
        ALBUM(3),
        TRACK(4),
        USER(5),
        GENRE(6),
        TEXT_ONLY(7);

        companion object {
            /**
             * Unmatched codes fall back to UNKNOWN, e.g. 9 yields UNKNOWN while 3 yields ALBUM.
             */
            fun fromValue(value: Int) = values().find { it.value == value } ?: UNKNOWN
        }
    }

    val contentType: ContentType
            get() = ContentType.fromValue(contentTypeValue)
}
