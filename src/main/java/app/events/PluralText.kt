/*
 * Picks one of two string resources by quantity and formats it through Context.getString, and
 * keeps a fixed set of shared instances in the companion. A quantity of exactly 1 selects the one
 * string, and every other quantity, including 0 and negatives, selects the other string; Android
 * plural rules are not consulted. The quantity only chooses the string, so it appears in the text
 * only if the caller also passes it in formatArgs.
 */
package app.events

import android.content.Context
import fm.awa.liverpool.R
import fm.awa.liverpool.R.string as ResourceIds

/**
 * one and other are string resource ids; only the ids are held, so an instance carries no Context
 * and can be kept in the companion.
 */
class PluralText(private val one: Int, private val other: Int) {
    /**
     * Widens qty to Long and delegates, so Int and Long callers get the same choice;
     * format(context, 3, 3) yields getString(other, 3).
     */
    fun format(context: Context, qty: Int, vararg formatArgs: Any?): String = formatQuantity(context, qty.toLong(), *formatArgs)

    /**
     * Tests qty == 1L only: 1 gives getString(one, args), while 0, 2 or -1 give getString(other,
     * args); formatArgs are spread straight into getString as its placeholder values.
     */
    fun formatQuantity(context: Context, qty: Long, vararg formatArgs: Any?): String = if (qty == 1L) {
        context.getString(one, *formatArgs)
    } else {
        context.getString(other, *formatArgs)
    }

    companion object {
        /**
         * Companion entries are built once, when the companion is first used; ResourceIds is an
         * alias of R.string, so these refer to the same id table as the R.string entries below.
         */
        val eleventhPlural = PluralText(ResourceIds.eleventhPluralOne, ResourceIds.eleventhPluralOther)
        val fifthPlural = PluralText(ResourceIds.fifthPluralOne, ResourceIds.fifthPluralOther)
        val seventeenthPlural = PluralText(ResourceIds.seventeenthPluralOne, ResourceIds.seventeenthPluralOther)
        val sixteenthPlural = PluralText(ResourceIds.sixteenthPluralOne, ResourceIds.sixteenthPluralOther)
        val thirdPlural = PluralText(ResourceIds.thirdPluralOne, ResourceIds.thirdPluralOther)
        val secondPlural = PluralText(ResourceIds.secondPluralOne, ResourceIds.secondPluralOther)
        val eighthPlural = PluralText(ResourceIds.eighthPluralOne, ResourceIds.eighthPluralOther)
        val tenthPlural = PluralText(ResourceIds.tenthPluralOne, ResourceIds.tenthPluralOther)
        val thirteenthPlural = PluralText(ResourceIds.thirteenthPluralOne, ResourceIds.thirteenthPluralOther)
        val seventhPlural = PluralText(ResourceIds.seventhPluralOne, ResourceIds.seventhPluralOther)
        val nineteenthPlural = PluralText(ResourceIds.nineteenthPluralOne, ResourceIds.nineteenthPluralOther)
        val fourthPlural = PluralText(ResourceIds.fourthPluralOne, ResourceIds.fourthPluralOther)
        val fifteenthPlural = PluralText(ResourceIds.fifteenthPluralOne, ResourceIds.fifteenthPluralOther)
        val firstPlural = PluralText(ResourceIds.firstPluralOne, ResourceIds.firstPluralOther)
        val twelfthPlural = PluralText(ResourceIds.twelfthPluralOne, ResourceIds.twelfthPluralOther)
        val eighteenthPlural = PluralText(ResourceIds.eighteenthPluralOne, ResourceIds.eighteenthPluralOther)
        val fourteenthPlural = PluralText(ResourceIds.fourteenthPluralOne, ResourceIds.fourteenthPluralOther)
        val sixthPlural = PluralText(ResourceIds.sixthPluralOne, ResourceIds.sixthPluralOther)
        val ninthPlural = PluralText(ResourceIds.ninthPluralOne, ResourceIds.ninthPluralOther)

        /**
         * Entries under the names callers use, each over a plain one/other string pair.
         */
        val tracksCountPlural = PluralText(R.string.plural_tracks_count_plural_one, R.string.plural_tracks_count_plural_other)
        /**
         * Each entry pairs ids whose names end in _one and _other; passing them swapped to the
         * constructor would invert which quantity gets which text.
         */
        val albumsCount = PluralText(R.string.plural_albums_count_one, R.string.plural_albums_count_other)
        val artistsCount = PluralText(R.string.plural_artists_count_one, R.string.plural_artists_count_other)
        val playlistsCount = PluralText(R.string.plural_playlists_count_one, R.string.plural_playlists_count_other)
        val publishedPlaylistCount = PluralText(R.string.plural_published_playlist_count_one, R.string.plural_published_playlist_count_other)
        val listensCount = PluralText(R.string.plural_listens_count_one, R.string.plural_listens_count_other)
        val commentCount = PluralText(R.string.plural_comment_count_one, R.string.plural_comment_count_other)
        val favoritesCount = PluralText(R.string.plural_favorites_count_one, R.string.plural_favorites_count_other)
        val followCount = PluralText(R.string.plural_follow_count_one, R.string.plural_follow_count_other)
        val following = PluralText(R.string.plural_following_one, R.string.plural_following_other)
        val tagsCount = PluralText(R.string.plural_tags_count_one, R.string.plural_tags_count_other)
        val usersCount = PluralText(R.string.plural_users_count_one, R.string.plural_users_count_other)
        val profileCount = PluralText(R.string.plural_profile_count_one, R.string.plural_profile_count_other)
        val pageCount = PluralText(R.string.plural_page_count_one, R.string.plural_page_count_other)
        val rank = PluralText(R.string.plural_rank_one, R.string.plural_rank_other)
        val reactionCount = PluralText(R.string.plural_reaction_count_one, R.string.plural_reaction_count_other)
        val artworkCountPlural = PluralText(R.string.plural_artwork_count_plural_one, R.string.plural_artwork_count_plural_other)
        val iconCountPlural = PluralText(R.string.plural_icon_count_plural_one, R.string.plural_icon_count_plural_other)
        val countPlural = PluralText(R.string.plural_count_plural_one, R.string.plural_count_plural_other)
        val pluralL = PluralText(R.string.plural_plural_l_one, R.string.plural_plural_l_other)
        /**
         * Like every entry above, this one chooses between its pair only by whether the quantity
         * is 1.
         */
        val POSSESIVE_ALBUM = PluralText(R.string.plural_possesive_album_one, R.string.plural_possesive_album_other)
    }
}
