/*
 * Declares the mapping from a full search result proto to a search result model.
 */
package app.search.converter

import fm.awa.data.proto.SearchResultV4Proto
import fm.awa.data.search.dto.SearchResult

interface SearchResultConverter {
    fun convert(proto: SearchResultV4Proto): SearchResult
}
