/*
 * Declares the mapping from an optional hits proto to a hits model.
 */
package app.search.converter

import fm.awa.data.proto.SearchHitsV4Proto
import fm.awa.data.search.dto.SearchHits

interface SearchHitsConverter {
    fun convert(proto: SearchHitsV4Proto?): SearchHits
}
