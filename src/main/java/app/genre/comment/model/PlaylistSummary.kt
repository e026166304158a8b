package app.genre.comment.model

import app.ranking.model.ArrowInfo
import fm.awa.data.genre.dto.GenreId
import io.realm.RealmObject
import io.realm.internal.RealmObjectProxy
import app.realm.s8
import io.realm.RealmList

open class PlaylistSummary : RealmObject(), s8 {

    @JvmField
    var id: String = ""

    /**
     * Non-null with an empty default, unlike description, which stays null until set.
     */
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
        b("")
        V0("")
        Ba(RealmList())
    }

    override fun a(): String {
        return id
    }

    override fun J0(): String {
        return title
    }

    override fun R5(): RealmList<ArrowInfo> {
        return tracks
    }

    override fun C0(): String? {
        return description
    }

    override fun b(value: String) {
        id = value
    }

    override fun V0(value: String) {
        title = value
    }

    override fun Ba(value: RealmList<ArrowInfo>) {
        tracks = value
    }

    override fun B0(value: String?) {
        description = value
    }

    fun getId(): String {
        return a()
    }
    fun setId(value: String) {
        b(value)
    }

    fun getTitle(): String {
        return J0()
    }
    fun setTitle(value: String) {
        V0(value)
    }

    fun getTracks(): RealmList<ArrowInfo> {
        return R5()
    }

    fun getDescription(): String? {
        return C0()
    }
    fun setDescription(value: String?) {
        B0(value)
    }

    class PlaylistId(
        val value: String
    ) {
        /**
         * Joins the two ids with "_", so genre id "g1" and playlist "p9" give "g1_p9". Equality
         * sees only the joined string, so ("a_b", "c") and ("a", "b_c") yield equal ids.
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

        /**
         * Both equals and hashCode use value alone, so ids built by either constructor compare and
         * hash alike.
         */
        override fun hashCode(): Int {
            return value.hashCode()
        }

        /**
         * Prints as "Id(value=...)", without the class name.
         */
        override fun toString(): String {
            return "Id(value=" + value + ")"
        }
    }
}
