/*
 * Identifies which group a content decoration belongs to, as a parcelable sealed hierarchy. Each
 * case exposes its group id and a numeric key taken from the companion constants. Each case also
 * builds a unique id by joining a fixed prefix, its group id and a given decoration id.
 */
package fm.awa.data.content_decoration.dto

import android.os.Parcel
import android.os.Parcelable
import fm.awa.data.genre.dto.GenreId
import kotlinx.parcelize.Parcelize

sealed class ObroVoGroup : Parcelable {
    abstract val groupId: String
    abstract val key: Int

    abstract fun toUniqueId(decorationId: String): String

    @Parcelize
    data class ForYouContent(val forYouContentId: String) : ObroVoGroup() {
        override val groupId: String
            get() = forYouContentId
        override val key: Int
            get() = FOR_YOU

        /**
         * For example, content id "a" with decoration id "d" gives "for_you_a_d".
         */
        override fun toUniqueId(decorationId: String): String {
            return "for_you_${forYouContentId}_$decorationId"
        }
    }

    @Parcelize
    data class ForGenreNewPop(val genreId: GenreId) : ObroVoGroup() {
        override val groupId: String
            get() = genreId.id
        override val key: Int
            get() = GENRE_NEW_POP

        /**
         * The group id is the genre's id, so the result is "genre_new_" followed by it, an
         * underscore and the decoration id.
         */
        override fun toUniqueId(decorationId: String): String {
            return "genre_new_${genreId.id}_$decorationId"
        }
    }

    companion object {
        const val UNKNOWN = 0
        const val FOR_YOU = 1
        const val GENRE_NEW_POP = 2
    }
}
