/*
 * Declares how a trend search proto becomes a list of trending words.
 */
package app.search.converter

import fm.awa.data.proto.TrendSearchProto
import fm.awa.data.search.dto.TrendSearchWord

interface TrendSearchWordConverter {
    fun convert(proto: TrendSearchProto): List<TrendSearchWord>
}
