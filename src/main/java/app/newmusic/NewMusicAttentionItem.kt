/*
 * Binds MediaItem entries in a RecyclerView to NewMusicAttentionCardView cards and passes each
 * card's clicks and in-view state changes to an optional NewMusicAttentionListener. On each bind,
 * bindView builds a Param from the item, pushes it into the view and attaches a new handler that
 * holds the holder and that Param. The handler looks up the adapter position through
 * getBinderPosition only when an event fires. Events from a card whose position cannot be resolved
 * are dropped.
 */
package app.newmusic

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.inview.InViewDetector
import app.library.model2.MediaItem
import app.newmusic.NewMusicAttentionCardView.CardListener
import app.newmusic.NewMusicAttentionCardView.CardParam
import app.recycler.binder.ViewBinder
import app.ui.entityimage.toEntityImageRequest
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R

class NewMusicAttentionItem(
    private val entityImageRequestConfig: ArtworkConfig,
) : ViewBinder<MediaItem, NewMusicAttentionCardView>() {

    /**
     * Every handler reads this field when an event fires, so it can be set or replaced after
     * binding. While it is null, all events are ignored.
     */
    var listener: NewMusicAttentionListener? = null
    override val layoutResId: Int = R.layout.new_music_attention_card_view

    override fun createView(context: Context): NewMusicAttentionCardView = NewMusicAttentionCardView(context)

    /**
     * Builds two image requests from the same config: a header request sized for
     * NEW_MUSIC_ATTENTION and an album request at THUMBNAIL size. If the album request is null,
     * the card hides the album image.
     */
    fun createParam(item: MediaItem): Param = Param(
        item.name,
        item.path,
        item.image,
        item.description,
        EntityImageRequest.from(item, ImageSize.Type.NEW_MUSIC_ATTENTION, entityImageRequestConfig),
        item.toEntityImageRequest(entityImageRequestConfig, ImageSize.Type.THUMBNAIL),
    )

    override fun bindView(view: NewMusicAttentionCardView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: (RecyclerView.ViewHolder) -> Int?) {

        // When getItem returns null for the position, nothing is set, and the view keeps what it
        // last showed.
        getItem(position)?.let {

            val param: Param = createParam(it)
            // A new handler is made on each bind and captures this Param, so its events report the
            // item the view currently shows.
            val clickHandler: NewMusicAttentionClickHandler = NewMusicAttentionClickHandler(getBinderPosition, holder, this, param)

            with(view) {
                setParam(param)
                setListener(clickHandler)
            }
        }
    }

    /**
     * The card reads only the four CardParam fields. The listener also receives id and deepLink.
     */
    data class Param(
        val id: String,
        val deepLink: String,
        override val title: String?,
        override val description: String?,
        override val headerImageRequest: EntityImageRequest?,
        override val albumImageRequest: EntityImageRequest?,
    ) : CardParam

    private class NewMusicAttentionClickHandler(
        private val getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
        private val holder: RecyclerView.ViewHolder,
        private val item: NewMusicAttentionItem,
        private val param: Param
    ) : CardListener {

        /**
         * The position is resolved when the click happens, not captured in bindView, because items
         * can move after binding. A null position means the click is ignored.
         */
        override val clickListener: View.OnClickListener = View.OnClickListener { view ->
            getBinderPosition(holder)?.let { position ->
                item.listener?.onClick(param.id, position, param.deepLink)
            }
        }

        /**
         * Called by the card's InViewDetector and uses the same position lookup as clicks.
         */
        override fun onStateChanged(state: InViewDetector.ViewState) {
            getBinderPosition(holder)?.let { position ->
                item.listener?.onStateChanged(param.id, position, param.deepLink, state)
            }
        }
    }

    /**
     * Both callbacks receive the Param's id and deepLink together with the position resolved when
     * the event fired.
     */
    interface NewMusicAttentionListener {
        fun onClick(id: String, position: Int, deepLink: String)
        fun onStateChanged(id: String, position: Int, deepLink: String, state: InViewDetector.ViewState)
    }
}
