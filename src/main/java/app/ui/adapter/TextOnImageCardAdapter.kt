/*
 * Binds a list of image cards into TextOnImageCardView rows. Whenever a bound property changes,
 * onBindPropertyChanged rebuilds params from cards, turning each card into an image request and
 * resolved strings. params is a diffed list property keyed by Param.diffCallback. bindView gives
 * each view its Param and a fresh listener. That listener forwards in-view state and clicks to
 * listener, tagged with that card's id.
 */
package app.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.inview.InViewDetector
import app.recycler.binder.ItemBinder2
import app.recycler.binder.ViewBinder2
import app.ui.transition.TransitionViewRef
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R

class TextOnImageCardAdapter(
    private val context: Context,
    private val entityImageRequestConfig: ArtworkConfig
) : ViewBinder2<TextOnImageCardView>() {

    var listener: CardListener? = null

    var cards: List<ImageCardItem>? by observeValue(null)
    /**
     * Items match by id and count as unchanged only when every Param field is equal, so a new
     * title on the same id is a content change.
     */
    var params: List<Param>? by listItemProperty(null, Param.diffCallback)

    private val layoutRes: Int = R.layout.text_on_image_card_view

    override fun getViewType(): Int = layoutRes

    override fun getItemCount(): Int {
        return params?.size ?: 0
    }

    override fun createView(context: Context): TextOnImageCardView = TextOnImageCardView(context)

    override fun onBindPropertyChanged() {
        // A null cards list makes params null, which getItemCount reports as zero rows.
        params = cards?.map { card ->
            val imageRequest = when (card) {
                is ImageCardItem.ForOnlineImage -> card.onlineImage?.let {
                    // Example: an online card with an image gets a TEXT_ON_IMAGE_CARD-sized
                    // request that also carries defaultResId. With onlineImage null it falls back
                    // to a plain request for defaultResId.
                    EntityImageRequest.from(it, card.type, card.defaultResId, ImageSize.Type.TEXT_ON_IMAGE_CARD, entityImageRequestConfig)
                } ?: EntityImageRequest.from(card.defaultResId)
                is ImageCardItem.ForLocalImage -> EntityImageRequest.from(card.resId)
            }
            Param(card.id, imageRequest, context.getString(card.titleResId), context.getString(card.subTitleResId))
        }
    }

    override fun bindView(view: TextOnImageCardView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {
        // A position past the end of params leaves the view as it was.
        val param = params?.getOrNull(position) ?: return
        view.setParam(param)
        // The listener property is read when a callback fires, so setting it after binding still
        // takes effect.
        view.setListener(object : TextOnImageCardView.CardViewListener {
            override fun onStateChanged(state: InViewDetector.ViewState) {
                listener?.onCardStateChanged(param.id, state)
            }

            override fun onSharedElementsClick(sharedElementViewRefs: List<TransitionViewRef>) {
                listener?.onCardClicked(param.id, param.backgroundImageRequest, sharedElementViewRefs)
            }
        })
    }

    data class Param(
        val id: String,
        override val backgroundImageRequest: EntityImageRequest?,
        override val title: String?,
        override val subTitle: String?) : TextOnImageCardView.CardParamSource {

        companion object {
            val diffCallback = object : DiffUtil.ItemCallback<Param>() {
                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean {
                    return oldItem == newItem
                }
            }
        }
    }

    interface CardListener {
        fun onCardStateChanged(id: String, state: InViewDetector.ViewState)

        fun onCardClicked(id: String, backgroundImageRequest: EntityImageRequest?, sharedElementViewRefs: List<TransitionViewRef>)
    }
}
