/*
 * Realm search request that stores its category as an Int code, along with query, filter and
 * timestamp.
 */
package app.library.model2

import app.DefaultImages
import io.realm.RealmObject

open class SearchRequest : RealmObject() {

    enum class Category(val code: Int, val resId: Int, val label: String) {
        UNKNOWN(0, 0, "unknown"),
        TRACKS(1, DefaultImages.TRACKS, "tracks"),
        ARTISTS(2, DefaultImages.ARTISTS, "artists")
        ;

        companion object {
            /**
             * Scans values() in order, so code 2 gives ARTISTS and code 7 falls back to UNKNOWN.
             */
            fun fromCode(c: Int) = values().firstOrNull { it.code == c } ?: UNKNOWN
        }
    }

    var name: String = ""
    /**
     * Realm stores the Int code rather than the enum, and new requests start as UNKNOWN.
     */
    var kind: Int = Category.UNKNOWN.code
    var query: String? = null
    var filter: String? = null
    var timestamp: Long = 0

    // Category resolved from the stored kind code; unknown codes map to UNKNOWN
    val kindValue: Category
        get() = Category.fromCode(kind)
}
