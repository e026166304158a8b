/*
 * Sealed Parcelable type holding either an image from device storage or a sample image, so either
 * can pass through Android parcels as one type.
 */
package fm.awa.data.image.dto

import android.os.Parcelable
import fm.awa.data.search.dto.PhotoSearchResult
import kotlinx.parcelize.Parcelize

/**
 * 端末のストレージから取り込まれた画像、またはサンプル画像の何れか。
 */
sealed class PhotoSearchTarget : Parcelable {
    @Parcelize
    data class ForLocalStorageImage(val image: LocalStorageImage) : PhotoSearchTarget()
    @Parcelize
    data class ForSample(val sampleImage: PhotoSearchResult.SampleImage) : PhotoSearchTarget()
}
