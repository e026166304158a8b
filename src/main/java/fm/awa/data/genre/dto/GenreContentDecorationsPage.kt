package fm.awa.data.genre.dto

import fm.awa.data.content_decoration.dto.ObroVoPageInfo

/**
 * @param id GenreId で識別される Genre に関連する ObroVoPageInfo のページを特定する。
 * @param contentDecorations ひとつのページに含まれる ObroVoPageInfo。
 * @param next ページネーションに使う next トークン。
 */
data class GenreContentDecorationsPage(
    val id: GenreId,
    val contentDecorations: List<ObroVoPageInfo>,
    val next: String?
)
