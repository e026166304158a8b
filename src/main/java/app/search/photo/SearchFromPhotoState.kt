/*
 * Lists the targets a photo search can move to: idle, selection, analyzing a new local image or a
 * sample image with its thumbnail request, success and failure.
 */
package app.search.photo

import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.image.dto.LocalStorageImage
import fm.awa.data.search.dto.PhotoSearchResult

sealed class SearchFromPhotoState {

    object ToFailure : SearchFromPhotoState()

    data class ToNewAnalyzing(val image: LocalStorageImage) : SearchFromPhotoState()

    data class ToSampleAnalyzing(val sampleImage: PhotoSearchResult.SampleImage, val thumbnailRequest: EntityImageRequest) : SearchFromPhotoState()

    object ToSuccess : SearchFromPhotoState()

    object ToIdle : SearchFromPhotoState()

    object ToSelection : SearchFromPhotoState()
}
