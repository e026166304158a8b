package app.browse.content

import app.home.section.Market
import fm.awa.data.genre.dto.GenreId

/**
 * ジャンルIDからタイトルを解決します。
 */
interface GenreTitleResolver {

    /**
     * 指定されたジャンルIDのジャンル名を解決します。
     */
    fun resolveGenreName(genreId: GenreId, audienceType: Market): String?
}
