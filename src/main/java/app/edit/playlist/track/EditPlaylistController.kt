/*
 * Builds the edit-playlist list as a fixed run of binders: a header, a spacer, the selected
 * tracks, an add-tracks button, a tag section header with deletable tag chips, a suggested-tag
 * message with suggested chips, and a footer, all handed to one drag-aware adapter. The setters
 * push view-model data into single binders and show or hide the header, spacer and message binders
 * by whether their list is empty. One callbacks object is routed to every interactive binder. The
 * spacing decoration looks up the binder at each position and compares it with the controller's
 * own instances, so it needs those same objects to be in the adapter.
 */
package app.edit.playlist.track

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.pager.BinderAdapter
import app.recycler.binder.DragAwareBinderAdapter
import app.recycler.binder.FlexBoxSection
import app.recycler.binder.MessageLineItem
import app.recycler.binder.RoundButtonBinder
import app.recycler.binder.SectionHeaderBinder
import app.recycler.binder.SpaceLineBinder
import app.ui.adapter.FlexBoxView
import app.ui.transition.Padding
import app.ui.util.dpToPx
import app.artwork.ArtworkConfig
import app.tag.model.Tag
import fm.awa.common.R
import fm.awa.common.extension.orFalse
import fm.awa.common.extension.orTrue
import fm.awa.data.edit_playlist.dto.EditPlaylistInputTag
import fm.awa.data.edit_playlist.dto.EditPlaylistSelectedTrack
import fm.awa.data.preview_player.dto.PreviewPlayerInfo
import fm.awa.liverpool.ui.common.view.MessageLineView
import fm.awa.liverpool.util.StringResource

class EditPlaylistController(context: Context) {

    /**
     * Shared by the header binder and the track adapter, so both use the same artwork settings.
     */
    private val resources: ArtworkConfig = ArtworkConfig(context)
    private val trackHeaderItem = EditPlaylistHeaderBinder(resources)
    private val spacerItem = SpaceLineBinder(12)
    private val selectedTracksItem = EditPlaylistTrackAdapter(resources)
    private val addTracksButton = RoundButtonBinder(StringResource.forResId(R.string.edit_playlist_header_add_tracks_button_label))
    private val tagSectionHeader = SectionHeaderBinder(
        context.getString(R.string.edit_playlist_tag_section_header),
        Padding.FACTORY.fromResourceIds(
            context,
            topId = fm.awa.liverpool.R.dimen.padding_48,
            bottomId = fm.awa.liverpool.R.dimen.padding_16,
        ),
    )

    private val tagsSection = FlexBoxSection(
        DeletableTagListAdapter(),
        Padding.FACTORY.fromDpIds(context, leftId = 10, rightId = 10),
        FlexBoxView.Gravity.START,
    )

    private val suggestedMessage = MessageLineItem(
        R.string.edit_playlist_suggested_tag_message,
        Padding.FACTORY.fromDpIds(context, 16, 18, 16, 10),
        MessageLineView.Alignment.START
    )

    private val suggestedSection = FlexBoxSection(
        TagListAdapter(),
        Padding.FACTORY.fromDpIds(context, leftId = 10, rightId = 10),
        FlexBoxView.Gravity.START,
    )

    private val footer = EditPlaylistInputTagButtonBinder()

    /**
     * The order of this list is the order of the sections on screen, with long-press drag on and
     * swipe off.
     */
    private val adapter = DragAwareBinderAdapter(
        listOf(trackHeaderItem, spacerItem, selectedTracksItem, addTracksButton, tagSectionHeader, tagsSection, suggestedMessage, suggestedSection, footer),
        itemSwipeEnabled = false,
        longPressDragEnabled = true,
    )

    val itemAdapterWrapper = BinderAdapter(adapter)

    /**
     * Gets the controller itself so it can reach the private adapter and binder fields when it
     * matches positions.
     */
    val itemDecoration: RecyclerView.ItemDecoration = SpacingDecoration(context, this)

    fun attachTo(recyclerView: RecyclerView) {
        // Must be called with the list's RecyclerView before long-press dragging can take effect.
        adapter.attachToRecyclerView(recyclerView)
    }

    fun onTagSelection(viewData: EditPlaylistHeaderView.ViewData?) {
        trackHeaderItem.viewData = viewData
    }

    fun setFooterVisible(visible: Boolean?) {
        // A null value leaves the footer visible.
        footer.visibility = visible.orTrue()
    }

    fun setInputTags(inputTags: List<EditPlaylistInputTag>?) {
        // Null and empty both hide the header. For example, three input tags show the header and
        // give the footer a count of 3, while null gives a count of 0.
        tagSectionHeader.visibility = inputTags?.isNotEmpty().orFalse()
        tagsSection.withBinder { it.tags = inputTags }
        footer.selectedTagCount = inputTags?.size ?: 0
    }

    fun bindCallbacks(callbacks: EditPlaylistTrackCallbacks?) {
        trackHeaderItem.listener = callbacks
        selectedTracksItem.listener = callbacks
        addTracksButton.listener =
            object : RoundButtonBinder.ClickListener {
                override fun onClick() {
                    // A click on the add-tracks button is reported as onImageClick.
                    callbacks?.onImageClick()
                }
            }
        tagsSection.withBinder { it.listener = callbacks }
        suggestedSection.withBinder { it.listener = callbacks }
        footer.listener = callbacks
    }

    fun setPreviewInfo(previewInfo: PreviewPlayerInfo?) {
        selectedTracksItem.previewPlayerInfo = previewInfo
    }

    fun setSelectedTracks(tracks: List<EditPlaylistSelectedTrack>?) {
        // The spacer shows only when at least one track is selected, and the same list goes to
        // both the track adapter and the header.
        spacerItem.visibility = tracks?.isNotEmpty().orFalse()
        selectedTracksItem.tracks = tracks
        trackHeaderItem.selectedTracks = tracks
    }

    fun setEmptyVisible(isVisible: Boolean?) {
        // A null value is treated as false.
        selectedTracksItem.shouldPublish = isVisible.orFalse()
    }

    fun setSuggestedTags(tags: List<Tag>?) {
        // The message hides on a null or empty list, but the chip section still gets the list as
        // given.
        suggestedMessage.visibility = tags?.isNotEmpty().orFalse()
        suggestedSection.withBinder { it.tags = tags }
    }

    // Adds space above the add-tracks button and around the input tag footer.
    private class SpacingDecoration(private val context: Context, private val controller: EditPlaylistController) : RecyclerView.ItemDecoration() {
        /**
         * All three sizes are converted to pixels once, when the decoration is built.
         */
        private val topMargin = context.resources.getDimensionPixelSize(fm.awa.liverpool.R.dimen.margin_24)
        private val firstSectionSpacing = context.dpToPx(27).toInt()
        private val bottomSpacing = context.dpToPx(40).toInt()
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            super.getItemOffsets(outRect, view, parent, state)
            val position = parent.getChildAdapterPosition(view)
            val viewBinder = controller.adapter.getBinder(position)
            // Binders that match neither case keep the offsets set by the superclass call, and the
            // footer gets 27 dp above it and 40 dp below it.
            when (viewBinder) {
                controller.addTracksButton -> {
                    outRect.top = topMargin
                }

                controller.footer -> {
                    outRect.top = firstSectionSpacing
                    outRect.bottom = bottomSpacing
                }
            }
        }
    }
}
