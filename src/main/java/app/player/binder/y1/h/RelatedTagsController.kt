/*
 * Builds the related-tags section of a tag detail screen as one composite list: a campaign banner,
 * a horizontally scrolling carousel holding a header and the tag chips, and large playlist cards,
 * with spacer rows between them. The host attaches itemSource and itemDecoration to its
 * RecyclerView, and calls setCallback to hand one TagDetailView to the three binders that react to
 * clicks. It then feeds data in through setTags, setSelectedTag, setTrackId and
 * updatePlayingState.
 */
package app.player.binder.y1.h

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.playlist.model.TagRelatedPlaylists
import app.tag.model.Tag
import app.ui.pager.BinderAdapter
import app.recycler.binder.CarouselBinder
import app.recycler.binder.CompositeBinder
import app.recycler.binder.ItemBinder2
import app.recycler.binder.SpaceLineBinder
import app.ui.transition.Padding
import app.ui.util.dpToPx
import app.playlist.card.PlaylistLargeCardBinder
import app.tag.view.TagListAdapter
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R

class RelatedTagsController(context: Context) {
    private val tagLineModel = TagCampaignLineModel()
    private val headerModel = RelatedTagsHeaderModel()
    private val tagsSection = TagListAdapter(0)
    /**
     * The header and the tags share one carousel, so the header scrolls sideways together with the
     * tags; the edge and item spacing come from the padding_16 and padding_12 dimension resources.
     */
    private val tagList = CarouselBinder(
        CompositeBinder(headerModel, tagsSection),
        Padding.FACTORY.fromResourceIds(context, R.dimen.padding_16, rightId = R.dimen.padding_16, spaceId = R.dimen.padding_12)
    )

    private val playbackSource = ArtworkConfig(context)
    private val playerModel = PlaylistLargeCardBinder(context, playbackSource)

    /**
     * The order of this list is the order on screen. The decoration below matches binders by
     * identity, so tagList and playerModel must stay the same instances that are added here.
     */
    private val adapter =
        CompositeBinder(arrayListOf<ItemBinder2>().apply {
            add(SpaceLineBinder(0))
            add(tagLineModel)
            add(tagList)
            add(SpaceLineBinder(24))
            add(playerModel)
            add(SpaceLineBinder(8))
        })

    val itemSource = BinderAdapter(adapter)

    val itemDecoration = object : RecyclerView.ItemDecoration() {
        val topSpacing = context.dpToPx(24).toInt()
        val sideSpacing = context.dpToPx(16).toInt()
        val bottomSpacing = context.dpToPx(32).toInt()
        // The rect is reused, so it is cleared first; views of other binders get no offset. A view
        // without an adapter position (RecyclerView.NO_POSITION, -1) keeps the empty rect.
        // Example: the carousel row gets 24dp above it, and each playlist card gets 16dp left and
        // right and 32dp below.
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.setEmpty()
            val position = parent.getChildAdapterPosition(view).takeIf { it != -1 } ?: return
            when (adapter.getBinder(position)) {
                tagList -> outRect.top = topSpacing
                playerModel -> {
                    outRect.left = sideSpacing
                    outRect.right = sideSpacing
                    outRect.bottom = bottomSpacing
                }
            }
        }
    }

    /**
     * This only forwards to the current callback's loadMore, and does nothing until setCallback
     * has supplied a non-null view.
     */
    fun onDetach() {
        callView?.loadMore()
    }

    private var callView: TagDetailView? = null

    fun updatePlayingState(state: MediaPlayingState?) {
        playerModel.currentMediaPlayingState = state
    }

    /**
     * Passing null clears callView and the listener on all three binders.
     */
    fun setCallback(listener: TagDetailView?) {
        callView = listener
        tagLineModel.listener = listener
        tagsSection.listener = listener
        playerModel.listener = listener
    }

    /**
     * The header shows only for a non-null, non-empty list, so both null and an empty list hide it
     * while still replacing the tags.
     */
    fun setTags(items: List<Tag>?) {
        headerModel.visibility = items != null && !items.isEmpty()
        tagsSection.tags = items
    }

    fun setSelectedTag(tag: Tag?) {
        // The banner gets a one-item list only when the tag's campaign has a non-blank image URL;
        // a null tag or a blank URL leaves it with no items.
        tagLineModel.setItems(listOfNotNull(tag?.takeIf { !it.campaign?.imageUrl.isNullOrBlank() }))
        // A null tag also sets the playlist type to null.
        playerModel.mediaPlaylistType = (
            tag?.let { MediaPlaylistType.TagRelatedPlaylist(it.id) }
        )
    }

    fun setTrackId(playlist: TagRelatedPlaylists?) {
        playerModel.setItems(playlist?.playlists)
    }
}
