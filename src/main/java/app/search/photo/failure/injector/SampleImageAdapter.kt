/*
 * Turns a list of photo-search sample images into square card items and reports which sample the
 * user tapped. Setting sampleImages rebuilds params, pairing each sample with an image request
 * sized for the sample slot. The item count and every bind read from params. A click passes both
 * the sample and its request to the listener.
 */
package app.search.photo.failure.injector

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.recycler.binder.ViewBinder2
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.search.dto.PhotoSearchResult
import fm.awa.liverpool.R

class SampleImageAdapter(private val entityImageRequestConfig: ArtworkConfig) :
    ViewBinder2<SampleImageCardView>() {

    var listener: SampleSelectListener? = null
    /**
     * Null and an empty list both give zero items, because params follows this value.
     */
    var sampleImages: List<PhotoSearchResult.SampleImage>? by observeValue(null)

    /**
     * Derived only from sampleImages; DIFF_CALLBACK is handed over so old and new lists can be
     * compared item by item.
     */
    private var params: List<Param>? by listItemProperty(null, Param.DIFF_CALLBACK)

    override fun getViewType(): Int = R.layout.sample_image_card_view

    override fun createView(context: Context) = SampleImageCardView(context)

    override fun onBindPropertyChanged() {
        // A null sampleImages maps to null params, which getItemCount turns into 0.
        params = sampleImages?.map { image ->
            Param(
                image,
                EntityImageRequest.from(image, ImageSize.Type.SEARCH_FROM_PHOTO_SAMPLE, entityImageRequestConfig)
            )
        }
    }

    override fun bindView(
        view: SampleImageCardView,
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
    ) {
        // getOrNull turns an out-of-range position into a null param instead of an exception; the
        // card then shows no image.
        val param = params?.getOrNull(position)
        view.setParam(param)
        view.setListener(object : SampleImageCardView.CardListener {
            override fun onClick() {
                // A card bound with a null param ignores clicks; the listener is read at click
                // time, so one assigned after binding still gets them.
                param?.let {
                    listener?.onSampleSelected(it.sampleImage, it.image)
                }
            }
        })
    }

    override fun getItemCount(): Int {
        return params?.size ?: 0
    }

    data class Param(
        val sampleImage: PhotoSearchResult.SampleImage,
        override val image: EntityImageRequest,
    ) : SampleImageCardView.CardParam {
        companion object {
            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Param>() {
                override fun areItemsTheSame(
                    oldItem: Param,
                    newItem: Param,
                ): Boolean {
                    // Items count as the same sample when the sample objects are equal, even if
                    // their image request differs.
                    return oldItem.sampleImage == newItem.sampleImage
                }

                override fun areContentsTheSame(
                    oldItem: Param,
                    newItem: Param,
                ): Boolean {
                    // Contents compare with data-class equality, so a new request for the same
                    // sample counts as a change.
                    return oldItem == newItem
                }
            }
        }
    }

    interface SampleSelectListener {
        fun onSampleSelected(sampleImage: PhotoSearchResult.SampleImage, imageRequest: EntityImageRequest)
    }
}
