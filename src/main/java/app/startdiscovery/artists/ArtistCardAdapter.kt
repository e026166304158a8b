/*
 * Shows a list of discovery artists as cards in a RecyclerView. The artists and the selected
 * artist ids are merged into one immutable param per card, holding the image request, name and
 * selection flag. bindView looks up the param by adapter position and attaches a click handler.
 * That handler reports the artist id, its current position, its selection state and its referrer
 * to the listener. A click only notifies the listener; the selection shown changes only when
 * selectedArtistIds is set again.
 */
package app.startdiscovery.artists

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.discovery.model.StartDiscoveryArtist
import app.recycler.binder.ViewBinder2
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R

class ArtistCardAdapter(private val entityImageRequestConfig: ArtworkConfig) : ViewBinder2<ArtistCardView2>() {

    var artists by observeValue<List<StartDiscoveryArtist>?>(null)

    var selectedArtistIds by observeValue<List<String>?>(null)

    /**
     * Built from artists and selectedArtistIds, with diffCallback matching items by artistId.
     */
    private var params by listItemProperty<ArtistCardParam>(null, ArtistCardParam.diffCallback)

    var listener: ArtistSelectionListener? = null

    override fun getViewType(): Int = R.layout.start_discovery_artist_card_view

    override fun onBindPropertyChanged() {
        // If artists is null, params becomes null and getItemCount reports 0.
        val items = artists
        params = items?.map {
            ArtistCardParam(
                artistId = it.artistId,
                referrerArtistId = it.referrerArtistId,
                image = EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, entityImageRequestConfig),
                artistName = it.name,
                isSelected = selectedArtistIds?.contains(it.artistId).orFalse()
            )
        }
    }

    override fun createView(context: Context) =
        ArtistCardView2(context)

    override fun bindView(
        view: ArtistCardView2,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?
    ) {
        // getOrNull turns an out-of-range position into a null param, which the card shows with no
        // image or name and as unselected.
        val param = params?.getOrNull(position)
        view.setParam(param)
        view.setListener(object : ArtistCardView2.CardClickListener {
            override fun onClick() {
                // param is captured when the card is bound, so the isSelected value reported is
                // the state at bind time, not at click time.
                val artistId = param?.artistId ?: return
                // The position is read again at click time because the holder may have moved since
                // binding; a null position drops the click.
                val currentPosition = getBinderPosition(holder) ?: return
                listener?.onArtistSelected(artistId, currentPosition, param.isSelected, param.referrerArtistId)
            }
        })
    }

    override fun getItemCount(): Int {
        return params?.size ?: 0
    }

    private data class ArtistCardParam(
        val artistId: String,
        val referrerArtistId: String?,
        override val image: EntityImageRequest?,
        override val artistName: String?,
        override val isSelected: Boolean
    ) : ArtistCardView2.CardParams {
        companion object {
            val diffCallback = object : DiffUtil.ItemCallback<ArtistCardParam>() {
                override fun areContentsTheSame(oldItem: ArtistCardParam, newItem: ArtistCardParam): Boolean {
                    // Data class equality compares all five fields, so a change in selection or
                    // image counts as a content change.
                    return oldItem == newItem
                }

                override fun areItemsTheSame(oldItem: ArtistCardParam, newItem: ArtistCardParam): Boolean {
                    // The same artistId means the same item, even if its name, image or selection
                    // changed.
                    return oldItem.artistId == newItem.artistId
                }
            }
        }
    }

    interface ArtistSelectionListener {
        fun onArtistSelected(artistId: String, position: Int, previouslySelected: Boolean, referrerArtistId: String?)
    }
}
