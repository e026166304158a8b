/*
 * Builds the parameter object for the playlist editing header row and pushes it into an
 * EditPlaylistHeaderView. Callers set selectedTracks and viewData. onBindPropertyChanged turns
 * them into a HeaderParam that holds a playlist image request plus the same ViewData, and assigns
 * it to param, whose diff callback compares params by value. bindView then hands that param and
 * the optional listener to the view, and does nothing until a param exists.
 */
package app.edit.playlist.track

import android.content.Context
import app.artwork.ArtworkConfig
import app.recycler.binder.VisibleBinder
import androidx.recyclerview.widget.DiffUtil
import fm.awa.data.edit_playlist.dto.EditPlaylistSelectedTrack
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.EntityImageRequest.ForPlaylist
import fm.awa.liverpool.R

class EditPlaylistHeaderBinder(
        private val entityImageRequestConfig: ArtworkConfig
) : VisibleBinder<EditPlaylistHeaderView>() {

  /**
   * The layout id also serves as the view type returned by getViewType.
   */
  private val layoutId = R.layout.edit_playlist_header_view

  interface HeaderListener : EditPlaylistHeaderView.HeaderViewListener

  /**
   * Its equality covers both the image request and the ViewData, so a diff sees a change when
   * either one differs by its own equals.
   */
  class HeaderParam(
          private val playlistImageRequest: ForPlaylist?,
          private val viewData: EditPlaylistHeaderView.ViewData?) : EditPlaylistHeaderView.ViewParam {

    companion object ParamFactory {

      private val DIFF_CALLBACK = object: DiffUtil.ItemCallback<HeaderParam>() {
        override fun areContentsTheSame(oldItem: HeaderParam, newItem: HeaderParam) = oldItem == newItem
        override fun areItemsTheSame(oldItem: HeaderParam, newItem: HeaderParam) = oldItem == newItem
      }

      fun getDiffCallback(): DiffUtil.ItemCallback<HeaderParam> {
        return DIFF_CALLBACK
      }
    }

    override fun getPlaylistImageRequest(): ForPlaylist? = playlistImageRequest
    override fun getViewData(): EditPlaylistHeaderView.ViewData? = viewData

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is HeaderParam) {
        return false
      }
      if (getPlaylistImageRequest() != other.getPlaylistImageRequest()) {
        return false
      }
      if (getViewData() != other.getViewData()) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      // Null parts count as 0; for example, a request hashing to 5 with a null viewData gives 5 *
      // 31 + 0 = 155.
      return (getPlaylistImageRequest()?.hashCode() ?: 0) * 31 + (getViewData()?.hashCode() ?: 0)
    }

    override fun toString(): String {
      return "Param(playlistImageRequest=" + getPlaylistImageRequest() + ", viewData=" + getViewData() + ")"
    }
  }

  var listener: HeaderListener? = null

  var selectedTracks: List<EditPlaylistSelectedTrack>? by observeValue(null)
  var viewData: EditPlaylistHeaderView.ViewData? by observeValue(null)
  var param: HeaderParam? by diffProperty(null, HeaderParam.getDiffCallback())

  override fun onBindPropertyChanged() {
    val selectedTracks = selectedTracks
    // A null track list is treated as empty, so a request is still built and the header always
    // receives one.
    val entityImageRequest = if (selectedTracks != null)
    {
      EntityImageRequest.from(selectedTracks, entityImageRequestConfig)
    }
    else
    {
      EntityImageRequest.from(emptyList<EditPlaylistSelectedTrack>(), entityImageRequestConfig)
    }
    param = HeaderParam(entityImageRequest, viewData)
  }

  override fun getViewType(): Int {
    return layoutId
  }

  override fun createView(context: Context): EditPlaylistHeaderView {
    return EditPlaylistHeaderView(context)
  }

  override fun bindView(view: EditPlaylistHeaderView) {
    val param = param ?: return
    view.setParam(param)

    // A null listener is skipped rather than passed on, so the view keeps any listener it was
    // given earlier.
    listener?.also {
      view.setListener(it)
    }
  }

}
