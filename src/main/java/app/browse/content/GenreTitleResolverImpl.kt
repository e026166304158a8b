/*
 * Returns the id of a genre link for a market, read from the genre's stored content inside a Realm
 * block.
 */
package app.browse.content

import app.home.section.Market
import app.genre.sync.GenreContentSource as GenreContentQuery
import app.data.realm.RealmUtil
import fm.awa.data.genre.dto.GenreId

class GenreTitleResolverImpl(private val realmUtil: RealmUtil, private val genreContentQuery: GenreContentQuery) : GenreTitleResolver {

    override fun resolveGenreName(genreId: GenreId, audienceType: Market): String? {
        return realmUtil.withRealmBlock {
            // Only the first content row is read; no rows, no links or no matching seed yields
            // null.
            val link = genreContentQuery.observeContent(genreId).firstOrNull()?.link?.links
            // 視聴者タイプが一致する最初の要素を使う
            link?.firstOrNull { it.seed?.audienceTypeId == audienceType.code }?.id
        }
    }
}
