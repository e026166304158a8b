/*
 * Hosts the playlist detail header. It inflates a data-bound layout, feeds it a ViewData holder
 * built from a PlaylistHeaderParam, and forwards user events to a HeaderListener. Callers push
 * state through setParam, which copies the param's fields into ViewData observables and then
 * flushes the binding at once. setListener wires the same listener into the layout, the image view
 * and the favorite button. Scroll position drives a parallax offset through applyScrollOffset.
 */
package app.content.detail.presenter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.ui.binding.PlaylistDetailHeaderBinding
import app.ui.util.setRandomTransitionName
import androidx.databinding.ObservableField
import fm.awa.common.util.PresentableNumber
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.ui.common.view.FavoriteButton
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import fm.awa.liverpool.ui.download.DownloadStatusView
import fm.awa.liverpool.ui.playlist.PlaylistImageView
import kotlin.math.min

class PlaylistHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated and attached to this view during construction, so the ViewData holder exists before
     * any setParam call; the divider's transition name is set here, once.
     */
    val binding: PlaylistDetailHeaderBinding = PlaylistDetailHeaderBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    ).also { binding ->
        binding.viewData = ViewData(context)
        binding.mDivider.setRandomTransitionName()
    }

    /**
     * Recomputed on each read: the playlist image's shared views, followed by the divider.
     */
    val sharedViews: List<View>
        get() = binding.mPlaylistImage.sharedViews + binding.mDivider

    fun applyScrollOffset(scrollOffset: Int) {
        // Moves the header by a fraction of the scroll distance (parallax)
        val visibleHeight = min(scrollOffset, height)
        binding.mRoot.translationY = visibleHeight / scrollSpeedDiff
    }

    /**
     * Passing null clears the listener from the layout, the image view and the favorite button
     * alike.
     */
    fun setListener(listener: HeaderListener?) {
        binding.presenter = listener
        binding.mPlaylistImage.listener = HeaderImageListener(listener)
        binding.mFavorite.setListener(listener)
    }

    fun setParam(param: PlaylistHeaderParam) {
        // viewData is assigned during inflation, so the safe call skips binding only if it was
        // later set to null; executePendingBindings applies the new values within this call
        // instead of on the next frame.
        binding.viewData?.bind(param)
        binding.executePendingBindings()
    }

    interface PlaylistHeaderParam : DownloadStatusView.Param {
        val title: String?
        val subtitle: String?
        val description: String?
        val isPlaying: Boolean
        val isFollowing: Boolean
        val isFavorited: Boolean
        val isOwned: Boolean
        val isCollaborative: Boolean
        val isPublic: Boolean
        val likeCount: Long
        val playlistImageRequest: EntityImageRequest.ForPlaylist?
        val headerImageRequest: EntityImageRequest.ForPlaylist?
    }

    /**
     * Observable state that the layout binds to; bind rewrites every field on each call, deriving
     * some of them instead of copying them.
     */
    class ViewData(val context: Context) {
        val headerImageRequests = DistinctMutableLiveData<EntityImageRequest.ForPlaylist>()
        val firstImageRequest = DistinctMutableLiveData<EntityImageRequest>()
        val playlistImageRequest = DistinctMutableLiveData<EntityImageRequest.ForPlaylist>()

        val isEditable = ObservableBoolean() // フォロー中フラグ

        val titleText = DistinctStringLiveData()
        val subtitleText = DistinctStringLiveData()
        val isPublic = ObservableBoolean()

        val playPauseState = ObservableField<PlayPauseButton.PlayState>()

        val descriptionText = DistinctStringLiveData()
        val hasDescription = ObservableBoolean()
        val isFavorite = ObservableBoolean()
        val isCollaborative = ObservableBoolean()
        val likeCountText = DistinctStringLiveData()
        val hasLikes = ObservableBoolean()

        val isFavorited = ObservableBoolean(false)

        val paramState = ObservableField<PlaylistHeaderParam>()

        fun bind(param: PlaylistHeaderParam) {
            headerImageRequests.set(param.headerImageRequest)
            firstImageRequest.set(param.playlistImageRequest?.firstRequest)
            playlistImageRequest.set(param.playlistImageRequest)
            isEditable.set(param.isFollowing)
            titleText.set(param.title)
            subtitleText.set(param.subtitle)
            isPublic.set(param.isPublic)
            // The state names the action the button offers, so a playing playlist shows TO_PAUSE.
            playPauseState.set(
                if (param.isPlaying) PlayPauseButton.PlayState.TO_PAUSE
                else PlayPauseButton.PlayState.TO_PLAY
            )
            // Blank text counts as no description: "  " becomes null, so hasDescription is false.
            val description = param.description.takeUnless { it.isNullOrBlank() }
            descriptionText.set(description)
            hasDescription.set(description != null)
            isFavorite.set(param.isOwned)
            isCollaborative.set(param.isCollaborative)
            likeCountText.set(PresentableNumber(param.likeCount).asShortenString(context))
            // Likes show only for collaborative playlists with at least one like; a collaborative
            // playlist with likeCount 0 gives false.
            hasLikes.set(param.isCollaborative && param.likeCount > 0)
            isFavorited.set(param.isFavorited)

            // Set last, after all derived fields, so the whole param is published only after the
            // other fields have been updated.
            paramState.set(param)
        }
    }

    interface HeaderListener : FavoriteButton.OnFavoriteChangeListener {
        fun onImageClick()

        val playClickListener: View.OnClickListener
        val shuffleClickListener: View.OnClickListener
        val editClickListener: View.OnClickListener
        val followClickListener: View.OnClickListener
        /**
         * Nullable, unlike the other click listeners in this interface.
         */
        val likeClickListener: View.OnClickListener?
        val moreClickListener: View.OnClickListener
        val addClickListener: View.OnClickListener
        val shareClickListener: View.OnClickListener
        val overflowClickListener: View.OnClickListener
    }

    private class HeaderImageListener(private val listener: HeaderListener?) : PlaylistImageView.Listener {
        override fun onImageLoaded() = listener?.onImageClick().let { }
    }

    companion object {
        /**
         * Divisor for the parallax offset: the header moves at 1 / 1.5, about two thirds, of the
         * clamped scroll distance.
         */
        private const val scrollSpeedDiff = 1.5f
    }
}
