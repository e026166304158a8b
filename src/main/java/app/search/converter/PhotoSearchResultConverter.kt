/*
 * Declares how a picture search response proto becomes a photo search result.
 */
package app.search.converter

import fm.awa.data.proto.SearchPictureResultProto
import fm.awa.data.search.dto.PhotoSearchResult

interface PhotoSearchResultConverter {
    fun convert(proto: SearchPictureResultProto): PhotoSearchResult
}
