package fm.awa.data.genre.dto

/**
 * Genre の 新着アルバムのひとつのページ。
 *
 * @param albumIds ひとつのページに含まれる AlbumID
 * @param nextToken 次のページを取得するのに必要なトークン。
 */
data class GenreNewAlbumsPage(
        val albumIds: List<String>,
        val nextToken: String?
)
