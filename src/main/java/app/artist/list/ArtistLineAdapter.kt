/*
 * Binds artist entities to ArtistLineView rows and picks which stats the bottom line shows from
 * the BottomInfoType given at construction. Each bind builds a Param from the entity and sets it
 * on the view. A click listener is attached only when the Param's isDeleted flag is false, and it
 * reports the artist id with the row's current position through ArtistLineCallback.
 */
package app.artist.list

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.discovery.model.ArtistEntity
import app.recycler.binder.ViewBinder
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.artist.ArtistLineView

class ArtistLineAdapter(
  private val imageConfig: ArtworkConfig,
  private val bottomInfoType: BottomInfoType
) : ViewBinder<ArtistEntity, ArtistLineView>() {

  interface ArtistLineCallback {
    fun onArtistClick(artistId: String, position: Int)
  }

  private val layoutId = R.layout.artist_line_view

  var listener: ArtistLineCallback? = null

  override val layoutResId get() = layoutId

  override fun createView(context: Context): ArtistLineView {
    return ArtistLineView(context)
  }

  data class Param(
    val artistId: String,
    override val artistName: String?,
    override val bottomInfo: ArtistLineView.ArtistLineParam.ArtistCounts,
    override val artistImageRequest: EntityImageRequest?,
    override val isDeleted: Boolean
  ) : ArtistLineView.ArtistLineParam

  fun createLineParam(artist: ArtistEntity): Param {
    return Param(
      artistId = artist.getId(),
      artistName = artist.getName(),
      bottomInfo = when (bottomInfoType) {
        // Each type reads its counts from the artist's stats and uses 0 when stats or a value is
        // absent; for example, no stats with ALBUMS_AND_TRACKS_COUNT gives 0 albums and 0 tracks.
        BottomInfoType.FAVORITES_COUNT -> ArtistLineView.ArtistLineParam.ArtistCounts.FavoritesCount(
          count = artist.getStats()?.getRank() ?: 0
        )
        BottomInfoType.ALBUMS_COUNT -> ArtistLineView.ArtistLineParam.ArtistCounts.AlbumsCount(
          count = artist.getStats()?.getFollowers() ?: 0
        )
        BottomInfoType.ALBUMS_AND_TRACKS_COUNT -> ArtistLineView.ArtistLineParam.ArtistCounts.AlbumsAndTracksCount(
          albumsCount = artist.getStats()?.getFollowers() ?: 0,
          tracksCount = artist.getStats()?.getPopularity() ?: 0
        )
      },
      artistImageRequest = EntityImageRequest.from(artist, ImageSize.Type.THUMBNAIL, imageConfig),
      isDeleted = artist.isSaved()
    )
  }

  override fun bindView(
    view: ArtistLineView,
    holder: RecyclerView.ViewHolder,
    position: Int,
    getBinderPosition: (RecyclerView.ViewHolder) -> Int?
  ) {
    val artist = getItem(position)
    // A null item returns before setParam, so the view keeps its previous content and listener.
    val param = artist?.let(::createLineParam) ?: return
    view.setParam(param)
    // 削除済みのアーティストはタップできない
    if (!param.isDeleted) {
      view.setListener(object : ArtistLineView.Listener {
        override val clickListener = View.OnClickListener {
          // The position is looked up when the click happens, and a click on a row that is no
          // longer bound is dropped.
          getBinderPosition(holder)
            ?.let { listener?.onArtistClick(param.artistId, it) }
        }
      })
    } else {
      // Clearing the listener is needed because views are recycled and may still carry a listener
      // from an earlier row.
      view.setListener(null)
    }
  }

  /**
   * Chosen once per adapter, so every row in a list shows the same kind of count.
   */
  enum class BottomInfoType {
    FAVORITES_COUNT,
    ALBUMS_COUNT,
    ALBUMS_AND_TRACKS_COUNT
  }
}
