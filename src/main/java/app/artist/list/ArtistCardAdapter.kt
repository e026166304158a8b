/*
 * Binds artist entities to ArtistCardView items in a recycler list and forwards card taps to an
 * optional ArtistCardCallback. On each bind the entity becomes a Param with the id, the name and a
 * thumbnail image request, which the view renders. A click handler is installed at the same time
 * and reports that Param's data plus the card's shared views for transitions.
 */
package app.artist.list

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.discovery.model.ArtistEntity
import app.recycler.binder.ViewBinder
import app.ui.transition.TransitionViewRef
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.artist.ArtistCardView

class ArtistCardAdapter(
  private val imageConfig: ArtworkConfig
) : ViewBinder<ArtistEntity, ArtistCardView>() {

  interface ArtistCardCallback {
    fun onCardClick(
      artistId: String,
      position: Int,
      sharedViews: List<TransitionViewRef>,
      imageRequest: EntityImageRequest.ForArtist?
    )
  }

  data class Param(
    val artistId: String,
    override val title: String?,
    override val imageRequest: EntityImageRequest.ForArtist?
  ) : ArtistCardView.CardParam

  private val layoutId = R.layout.artist_card_view

  var listener: ArtistCardCallback? = null

  override val layoutResId: Int = layoutId

  override fun createView(context: Context): ArtistCardView {
    return ArtistCardView(context)
  }

  override fun setDefaultLayoutParams(view: View) {
    view.layoutParams = ViewGroup.MarginLayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
  }

  /**
   * The image request always uses THUMBNAIL size with the adapter's ArtworkConfig, so every card
   * asks for the same size.
   */
  fun createParam(artist: ArtistEntity) = Param(
    artistId = artist.getId(),
    title = artist.getName(),
    imageRequest = EntityImageRequest.from(artist, ImageSize.Type.THUMBNAIL, imageConfig)
  )

  override fun bindView(
    view: ArtistCardView,
    holder: RecyclerView.ViewHolder,
    position: Int,
    getBinderPosition: (RecyclerView.ViewHolder) -> Int?
  ) {
    // A missing item at this position returns early, so the view keeps whatever an earlier bind
    // gave it.
    val artist = getItem(position) ?: return
    val param = createParam(artist)

    view.setParam(param)
    // The handler is replaced on every bind so it captures this bind's Param rather than one from
    // a recycled row.
    view.setListener {
      notifyItemClick(getBinderPosition, holder, this, param, view, it)
    }
  }

  companion object {
    private fun notifyItemClick(
      getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
      holder: RecyclerView.ViewHolder,
      adapter: ArtistCardAdapter,
      param: Param,
      cardView: ArtistCardView,
      clickedView: View
    ) {
      // The position is resolved again at click time because the holder may have moved since
      // binding; a null result drops the click silently.
      getBinderPosition(holder)
        ?.let { position -> adapter.listener?.onCardClick(param.artistId, position, cardView.getSharedViews().map(::TransitionViewRef), param.imageRequest) }
    }
  }
}
