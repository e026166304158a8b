/*
 * Collects the text of each trend word into a list, skipping words without text. When the proto
 * has no word list, the result comes from listOrEmpty.
 */
package app.search.converter

import fm.awa.data.proto.TrendSearchProto
import fm.awa.data.search.dto.TrendSearchWord
import app.listOrEmpty

class TrendSearchWordConverterImpl : TrendSearchWordConverter {
    override fun convert(proto: TrendSearchProto): List<TrendSearchWord> {
        return proto.words?.mapNotNull { searchWord -> searchWord.word?.let { TrendSearchWord(it) } }.listOrEmpty()
    }
}
