/*
 * Turns a name into sort and index info through SortKeyHelper. The sort key's first character
 * picks the section and row heading, and the last field is the uppercased kana name without
 * The-stripping.
 */
package app.sortfilter.info

import app.sort.setting.SortKeyHelper
import fm.awa.data.sort_filter.dto.SortFilterInfo

/**
 * デフォルト実装
 */
internal class DefaultSortFilterInfoFactory : SortFilterInfoFactory {

    override fun createInfo(name: String?, stripThe: Boolean): SortFilterInfo {
        val sortKey = SortKeyHelper.sortKey(name, stripThe)

        val firstChar = SortKeyHelper.firstCharOrSpace(sortKey)

        return SortFilterInfo(
            SortKeyHelper.getIndexCategory(firstChar),
            SortKeyHelper.toRowHead(firstChar),
            sortKey,
            SortKeyHelper.toUpperKana(name)
        )
    }
}
