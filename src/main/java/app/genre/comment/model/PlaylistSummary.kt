/*
 * Stores a summary as a Realm object, with an id, a non-null title, an optional description and a
 * RealmList of ArrowInfo tracks. Public accessors route through the realmGet/realmSet overrides.
 * The nested PlaylistId class does not extend RealmObject. It is a plain value type that joins a
 * GenreId and a playlist id into one string and compares by that string.
 */
package app.genre.comment.model

import app.ranking.model.ArrowInfo
import fm.awa.data.genre.dto.GenreId
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import app.realm.PlaylistSummaryInterface
import io.realm.RealmList

open class PlaylistSummary : RealmObject(), PlaylistSummaryInterface {

    @JvmField
    var id: String = ""

    @JvmField
    var title: String = ""

    @JvmField
    var description: String? = null

    @JvmField
    var tracks: RealmList<ArrowInfo> = RealmList()

    init {
        if (this is RealmObjectProxy) {
            (this as RealmObjectProxy).`realm$injectObjectContext`()
        }
        // After any realm$injectObjectContext() call, init writes empty strings to id and title
        // and a fresh list to tracks. description is left null.
        realmSetId("")
        realmSetTitle("")
        realmSetTracks(RealmList())
    }

    override fun realmGetId(): String {
        return id
    }

    override fun realmGetTitle(): String {
        return title
    }

    override fun realmGetTracks(): RealmList<ArrowInfo> {
        return tracks
    }

    override fun realmGetDescription(): String? {
        return description
    }

    override fun realmSetId(id: String) {
        this.id = id
    }

    override fun realmSetTitle(title: String) {
        this.title = title
    }

    override fun realmSetTracks(tracks: RealmList<ArrowInfo>) {
        this.tracks = tracks
    }

    override fun realmSetDescription(description: String?) {
        this.description = description
    }

    fun getId(): String {
        return realmGetId()
    }
    fun setId(value: String) {
        realmSetId(value)
    }

    fun getTitle(): String {
        return realmGetTitle()
    }
    fun setTitle(value: String) {
        realmSetTitle(value)
    }

    fun getTracks(): RealmList<ArrowInfo> {
        return realmGetTracks()
    }

    fun getDescription(): String? {
        return realmGetDescription()
    }
    fun setDescription(value: String?) {
        realmSetDescription(value)
    }

    /**
     * equals and hashCode both use only value, so two instances built from the same parts are
     * equal and act as the same map key.
     */
    class PlaylistId(
        val value: String
    ) {
        /**
         * Joins genreId.id and playlistId with an underscore. For example, if genreId.id is "g1"
         * and playlistId is "p9", value is "g1_p9".
         */
        constructor(genreId: GenreId, playlistId: String) : this(
            value = genreId.id + "_" + playlistId
        )

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is PlaylistId) {
                return false
            }
            return value == other.value
        }

        override fun hashCode(): Int {
            return value.hashCode()
        }

        /**
         * Prints as Id(value=...), not with the class name PlaylistId.
         */
        override fun toString(): String {
            return "Id(value=" + value + ")"
        }
    }
}
