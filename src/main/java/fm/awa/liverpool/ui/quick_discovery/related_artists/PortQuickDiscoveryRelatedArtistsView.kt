/*
 * Shows a base artist with related artists placed in a circle around it, and keeps each artist
 * view's selected and dragging state in its view tag. Each call to setRelatedArtists throws away
 * the old ring views and builds new ones, each anchored to the base view by a ConstraintLayout
 * circle constraint. setSelectedArtists and setDraggingArtistId store state and then refresh the
 * existing views through their tags, without rebuilding them. Ring views are told apart from the
 * base view by the isRelated flag in ArtistViewTag.
 */
package fm.awa.liverpool.ui.quick_discovery.related_artists

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import app.image.load.ImageLoader
import app.core.view.databinding.RelatedArtistsBinding
import app.core.view.feature.common.text.ViewTextSetter
import app.core.view.feature.common.util.DisplayUtils
import app.core.view.feature.common.util.ViewTagHelper
import app.core.view.feature.quickdiscovery.relatedartists.ArtistClickListener
import app.core.view.feature.quickdiscovery.relatedartists.RelatedArtistsView
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.ranking.dto.RankedArtist
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.quick_discovery.QuickDiscoveryArtistView

internal class PortQuickDiscoveryRelatedArtistsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), RelatedArtistsView {

    private val binding: RelatedArtistsBinding
    private val imageLoader = ImageLoader(context)
    /**
     * Pixel radius shared by every ring view: one third of the screen width, so a 1080 px wide
     * screen gives 360.
     */
    private val radius = DisplayUtils.getScreenWidth(context) / 3

    private var listener: RelatedArtistsView.Listener? = null

    private var selectedArtists = emptyList<RankedArtist>()
    /**
     * The artist being dragged also counts as selected in isSelectedArtist, even when it is absent
     * from selectedArtists.
     */
    private var draggingArtistId: String? = null

    override fun setGenreNameResId(resId: Int) {
        ViewTextSetter.setText(binding.backToGenreArtistsTextView, resId)
    }

    override fun setBaseArtist(baseArtist: RankedArtist?) {
        val view = binding.baseArtistView

        // With no base artist the tag becomes null, so refreshArtistViewStates skips the base
        // view.
        view.tag = baseArtist?.let {
            ArtistViewTag(it.id, false, isSelectedArtist(it.id), isDraggingArtist(it.id))
        }

        bindArtistView(view, baseArtist?.let { createArtistViewParam(it, isSelectedArtist(it.id)) }, false)
    }

    override fun setRelatedArtists(relatedArtists: List<RankedArtist>?) {
        // Only views tagged isRelated are removed, so the base view stays; calling with null or an
        // empty list leaves just the base view.
        getRelatedArtistViews().forEach { binding.rootLayout.removeView(it) }

        if (!relatedArtists.isNullOrEmpty()) {
            // Integer division spreads the artists evenly, and an even count is rotated by half a
            // step: 4 artists give angle 90 and offset 45, so 45, 135, 225, 315; 3 artists give 0,
            // 120, 240.
            val angle = 360 / relatedArtists.size
            val offset = if (relatedArtists.size % 2 == 0) {
                angle / 2
            } else {
                0
            }

            val views = relatedArtists
                .mapIndexed { index, artist ->
                    createRelatedArtistView(artist, angle * index + offset)
                }

            views.forEach { binding.rootLayout.addView(it) }
        }
    }

    override fun setSelectedArtists(artists: List<RankedArtist>?) {
        selectedArtists = artists ?: emptyList()
        refreshArtistViewStates()
    }

    override fun setDraggingArtistId(id: String?) {
        draggingArtistId = id
        refreshArtistViewStates()
    }

    override fun setListener(listener: RelatedArtistsView.Listener?) {
        this.listener = listener
        binding.listener = listener
    }

    private fun getRelatedArtistViews() =
        binding.rootLayout.children
            .filterIsInstance<QuickDiscoveryArtistView>()
            .filter { ViewTagHelper.isTrue(it.tag?.let { tag -> tag is ArtistViewTag && tag.isRelated }) }
            .toList()

    private fun isDraggingArtist(artistId: String?) =
        artistId == draggingArtistId

    private fun isSelectedArtist(artistId: String?) =
        selectedArtists.any { it.id == artistId } || draggingArtistId == artistId

    /**
     * Only the selected flag and the tag are updated; the bound ArtistViewParam keeps the
     * isSelected it was created with.
     */
    private fun refreshArtistViewStates() {
        // tag に保持している状態を更新する
        (getRelatedArtistViews() + binding.baseArtistView)
            .forEach {
                // Views whose tag is null or not an ArtistViewTag are left untouched.
                it.tag?.takeIf { tag -> tag is ArtistViewTag }?.let { tag -> tag as ArtistViewTag }?.let { tag ->
                    val isSelected = isSelectedArtist(tag.artistId)
                    val isDragging = isDraggingArtist(tag.artistId)

                    it.setArtistSelected(isSelected)

                    it.tag = tag.copy(isSelected = isSelected, isDragging = isDragging)
                }
            }
    }

    private fun createArtistViewParam(artist: RankedArtist, isSelected: Boolean) =
        ArtistViewParam(
            artist,
            EntityImageRequest.from(artist, ImageSize.Type.THUMBNAIL, imageLoader),
            artist.name,
            isSelected
        )

    /**
     * Initial selected and dragging state comes from the current fields, so artists stay
     * highlighted when the ring is rebuilt after a selection.
     */
    private fun createRelatedArtistView(artist: RankedArtist, angle: Int) =
        QuickDiscoveryArtistView(context)
            .apply {
                layoutParams = ConstraintLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                    .apply {
                        circleConstraint = R.id.baseArtistView
                        // ConstraintLayout measures this angle in degrees clockwise from the top
                        // of the base view.
                        circleAngle = angle.toFloat()
                        circleRadius = radius
                    }

                val isSelected = isSelectedArtist(artist.id)
                val isDragging = isDraggingArtist(artist.id)

                tag = ArtistViewTag(artist.id, true, isSelected, isDragging)

                bindArtistView(this, createArtistViewParam(artist, isSelected), true)
            }

    /**
     * A null param clears both content and click listener, so an empty base view cannot be
     * clicked.
     */
    private fun bindArtistView(view: QuickDiscoveryArtistView, param: ArtistViewParam?, isRelated: Boolean) {
        if (param == null) {
            view.setParam(null)
            view.setListener(null)
        } else {
            view.setParam(param)
            // isRelated lets the click listener tell the centre artist from a ring artist.
            view.setListener(ArtistClickListener(this, param, isRelated, view))
        }
    }

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.quick_discovery_related_artists_view, this, true)
    }

    /**
     * Per-view display data; the image request asks for a thumbnail of the artist.
     */
    data class ArtistViewParam(
        val artist: RankedArtist,
        override val imageRequest: EntityImageRequest,
        override val artistName: String?,
        override val isSelected: Boolean
    ) : QuickDiscoveryArtistView.ArtistParam

    /**
     * Immutable; state changes replace the tag with a copy.
     */
    data class ArtistViewTag(
        val artistId: String,
        val isRelated: Boolean,
        val isSelected: Boolean,
        val isDragging: Boolean
    )
}
