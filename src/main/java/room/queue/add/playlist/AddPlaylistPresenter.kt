/*
 * Binds one `Playlist` into an `AddPlaylistView` row of a RecyclerView for adding playlists to a
 * room queue. `bindView` fetches the item, turns it through `createParam` into a `PlaylistParam`
 * snapshot and pushes it into the view. It then attaches a `PlaylistClickListeners` only when the
 * playlist is not marked deleted. A click resolves the adapter position from the ViewHolder at
 * that moment and forwards it, with the playlist id, to whatever `listener` is set on the
 * presenter.
 */
package room.queue.add.playlist

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.artwork.ArtworkConfig
import app.playlist.model.Playlist
import app.ranking.userlist.UserNames
import app.recycler.binder.ViewBinder
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R

/**
 * ルームキューにプレイリストを追加する行
 */
class AddPlaylistPresenter
    : ViewBinder<Playlist, AddPlaylistView> {

    // Both callbacks get the playlist id and the adapter position read at click time, not the
    // position the row was bound at.
    interface PlaylistActionListener {
        fun onPrimaryAction(playlistId: String, position: Int)

        fun onSecondaryAction(playlistId: String, position: Int)
    }

    /**
    @param showSubTitle: lanmerix name.
     **/
    constructor(context: Context, imageRequestConfig: ArtworkConfig, showSubTitle: Boolean = true) : super() {
        this.context = context
        this.imageRequestConfig = imageRequestConfig
        this.showSubTitle = showSubTitle
    }

    private val layoutId: Int = R.layout.room_queue_add_playlist_line_view
    private val context: Context
    private val imageRequestConfig: ArtworkConfig
    private val showSubTitle: Boolean

    // This is read on every click, so it may be set or replaced after rows are bound. While it is
    // null, clicks do nothing.
    var listener: PlaylistActionListener? = null

    // An immutable row snapshot. playlistId and isPublished are extras beyond the
    // `AddPlaylistView.AddPlaylistParam` contract and are not read by the view.
    class PlaylistParam(
        val playlistId: String,
        override val indexLabel: String?,
        override val isIndexLabelVisible: Boolean,
        override val imageRequest: EntityImageRequest.ForPlaylist?,
        override val playlistName: String?,
        override val subTitleInfo: AddPlaylistView.AddPlaylistParam.SubTitleInfo?,
        override val isDownloaded: Boolean,
        val isPublished: Boolean,
        override val isDeleted: Boolean
    ) : AddPlaylistView.AddPlaylistParam {
        /**
         * Compares all nine properties, so two params built from the same playlist data compare
         * equal even as separate instances.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PlaylistParam) return false
            if (this.playlistId != other.playlistId
                || this.indexLabel != other.indexLabel
                || this.isIndexLabelVisible != other.isIndexLabelVisible
                || this.imageRequest != other.imageRequest
                || this.playlistName != other.playlistName
                || this.subTitleInfo != other.subTitleInfo
                || this.isDownloaded != other.isDownloaded
                || this.isPublished != other.isPublished
                || this.isDeleted != other.isDeleted
            ) return false
            return true
        }

        /**
         * Hashes the same nine properties as equals, so equal params share a hash. Null references
         * add 0 and booleans add 1 or 0 before each multiplication by 31.
         */
        override fun hashCode(): Int {
            var result = playlistId.hashCode()
            result = 31 * result + (indexLabel?.hashCode() ?: 0)
            result = 31 * result + (if (this.isIndexLabelVisible) 1 else 0)
            result = 31 * result + (imageRequest?.hashCode() ?: 0)
            result = 31 * result + (playlistName?.hashCode() ?: 0)
            result = 31 * result + (subTitleInfo?.hashCode() ?: 0)
            result = 31 * result + (if (this.isDownloaded) 1 else 0)
            result = 31 * result + (if (this.isPublished) 1 else 0)
            result = 31 * result + (if (this.isDeleted) 1 else 0)
            return result
        }

        override fun toString(): String {
            return "Param(playlistId=" + this.playlistId + ", indexLabel=" + this.indexLabel + ", indexLabelVisible=" + this.isIndexLabelVisible + ", imageRequest=" + this.imageRequest + ", playlistName=" + this.playlistName + ", subTitleInfo=" + this.subTitleInfo + ", isDownloaded=" + this.isDownloaded + ", isPublished=" + this.isPublished + ", isDeleted=" + this.isDeleted + ")"
        }
    }

    override val layoutResId: Int
        get() {
        return this.layoutId
    }

    override fun createView(context: Context): AddPlaylistView {
        return AddPlaylistView(context)
    }

    // Row contents are set before the click provider, and deleted rows get a null provider, which
    // clears any provider left on a recycled view.
    public override fun bindView(view: AddPlaylistView, holder: RecyclerView.ViewHolder, position: Int, getBinderPosition: Function1<RecyclerView.ViewHolder, Int?>) {
        val playlist = this.getItem(position)
        val param = playlist?.let { createParam(it) }

        // A null item leaves the view untouched, so it keeps whatever data and listeners it was
        // last bound with.
        if (param == null) {
            return
        }

        view.setParam(param)
        // 削除済みプレイリストはアクションを無効にする
        val clickSource: AddPlaylistView.PlaylistClickProvider? =
                if (!param.isDeleted) PlaylistClickListeners(getBinderPosition, holder, this, param)
                else null
        view.setListener(clickSource)
    }

    // indexLabel is always null and hidden, and isPublished is always false here. Hidden playlists
    // are shown in the deleted style, and a missing source gives a listen count of 0, never null.
    private fun createParam(playlist: Playlist): PlaylistParam {
        return PlaylistParam(
                playlist.id,
                null,
                false,
                EntityImageRequest.from(playlist, imageRequestConfig),
                playlist.title,
                AddPlaylistView.AddPlaylistParam.SubTitleInfo.ListenCountSubTitle(
                        playlist.source.let { source -> if (source == null) 0L else source.played },
                        UserNames.getDetailUserName(playlist.creator, context).takeIf { showSubTitle }
                ),
                playlist.isPinned,
                false,
                playlist.isHidden
        )
    }

    // Keeps the holder and the position lookup instead of a fixed int, so a row moved after
    // binding still reports its current position.
    internal class PlaylistClickListeners(
        private val getBinderPosition: Function1<RecyclerView.ViewHolder, Int?>,
        private val holder: RecyclerView.ViewHolder,
        private val presenter: AddPlaylistPresenter,
        private val param: PlaylistParam
    ) : AddPlaylistView.PlaylistClickProvider {
        override val primaryClickListener: View.OnClickListener = object : View.OnClickListener {
            override fun onClick(view: View?) {
                handlePrimaryClick(
                    getBinderPosition,
                    holder,
                    presenter,
                    param,
                    view
                )
            }
        }

        override val secondaryClickListener: View.OnClickListener = object : View.OnClickListener {
            override fun onClick(view: View?) {
                handleSecondaryClick(
                    getBinderPosition,
                    holder,
                    presenter,
                    param,
                    view
                )
            }
        }

        companion object {
            private fun handlePrimaryClick(getBinderPosition: Function1<RecyclerView.ViewHolder, Int?>,
                                           holder:RecyclerView.ViewHolder,
                                           presenter:AddPlaylistPresenter,
                                           param: PlaylistParam,
                                           view:View?) {
                // When the lookup returns null, for example for a holder no longer in the adapter,
                // the click is dropped without calling the listener.
                getBinderPosition.invoke(holder)?.let { position -> presenter.listener?.onPrimaryAction(param.playlistId, position) }
            }

            private fun handleSecondaryClick(getBinderPosition: Function1<RecyclerView.ViewHolder, Int?>,
                                             holder: RecyclerView.ViewHolder,
                                             presenter: AddPlaylistPresenter,
                                             param: PlaylistParam,
                                             view: View?) {
                // Same position rule as the primary click, routed to onSecondaryAction.
                getBinderPosition.invoke(holder)?.let { position -> presenter.listener?.onSecondaryAction(param.playlistId, position) }
            }
        }
    }
}
