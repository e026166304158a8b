/*
 * Turns a picture search proto into either a success or a failure. A success carries the keywords
 * plus the playlists and tags taken from the shared search result converter. A failure carries
 * sample image URLs.
 */
package app.search.converter

import fm.awa.data.proto.SearchPictureResultProto
import fm.awa.data.search.dto.PhotoSearchResult
import app.listOrEmpty

class PhotoSearchResultConverterImpl(
    private val searchResultConverter: SearchResultConverter
) : PhotoSearchResultConverter {
    override fun convert(proto: SearchPictureResultProto): PhotoSearchResult {
        // Null keywords are dropped, and an empty list counts as no keywords. In that case the
        // code falls through to the failure branch even when a success payload is present.
        val keywords = proto.keywords?.filterNotNull()?.takeIf { it.isNotEmpty() }
        if (keywords != null) {
            val success = proto.success
            if (success != null) {
                val successResult = searchResultConverter.convert(success)
                return PhotoSearchResult.Success(keywords, successResult.playlists, successResult.tags)
            }
        }

        // Without keywords or a success payload, the sample images of the failure are returned
        val sampleImages = proto.fail?.cases?.mapNotNull { case ->
            case?.imageURL?.let { PhotoSearchResult.SampleImage(it) }
        }
        return PhotoSearchResult.Failure(sampleImages.listOrEmpty())
    }
}
