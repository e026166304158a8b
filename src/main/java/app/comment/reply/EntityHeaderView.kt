/*
 * Shows a comment's header: the subject (playlist, artist, album or track) with its image, names
 * and badges, plus the comment text, author, like and dislike counts and a play button. The view
 * inflates a CommentSummaryViewBinding and attaches one ViewData holder to it. setParam passes a
 * HeaderParam into ViewData.bind, which rewrites the observable fields the binding reads, and then
 * flushes pending bindings at once. setListener hands a HeaderListener to the binding as its
 * summary item, and the play button's single-click handler forwards the displayed play state to
 * that listener. Attach and detach are passed on to an in-view detector, whose listener comes from
 * setInViewListener.
 */
package app.comment.reply

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.ui.binding.CommentSummaryViewBinding
import app.ui.util.setOnSingleClickListener
import androidx.databinding.ObservableField
import fm.awa.common.R
import fm.awa.common.extension.confirmEnumerated
import fm.awa.common.util.PresentableNumber
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.ui.common.view.PlayPauseButton.PlayState
import app.inview.InViewDetector
import app.inview.inViewDetector

class EntityHeaderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * ViewData is created once with the view and stays on the binding; every later setParam
     * rebinds this same instance instead of replacing it.
     */
    private val binding = CommentSummaryViewBinding.inflate(LayoutInflater.from(context), this, true).apply {
        setCommentSummary(ViewData(context))
    }

    /**
     * Delegated detector that gets this view's attach and detach calls and reports to whatever
     * listener setInViewListener gave it.
     */
    private val loggable by inViewDetector()

    init {
        binding.playButton.setOnSingleClickListener(View.OnClickListener { view ->
            onPlayPauseClicked(view)
        })
    }

    private fun onPlayPauseClicked(view: View) {
        // Returns without notifying anyone when no ViewData is attached; otherwise the listener
        // receives the state the button is showing.
        val playState = binding.commentSummary?.playState?.get() ?: return
        // Nothing happens if setListener was never called or was given null.
        binding.summaryItem?.onPlayPauseRequested(playState)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        loggable.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // The detector is told first, before the superclass finishes detaching.
        loggable.onDetachedFromWindow()

        super.onDetachedFromWindow()
    }

    fun setInViewListener(listener: InViewDetector.Listener?) {
        loggable.setListener(listener)
    }

    fun setListener(listener: HeaderListener?) {
        // The listener becomes the binding's summary item, the same object onPlayPauseClicked
        // sends play/pause requests to; executePendingBindings applies it immediately instead of
        // waiting for the next frame.
        binding.setSummaryItem(listener)
        binding.executePendingBindings()
    }

    fun setParam(param: HeaderParam) {
        // With no ViewData on the binding, the param is dropped without error.
        binding.commentSummary?.bind(param)
        binding.executePendingBindings()
    }

    /**
     * The view itself only calls onPlayPauseRequested; the click listener properties reach the
     * layout through the binding's summary item.
     */
    interface HeaderListener {
        val playlistClickListener: OnClickListener?
        val artistClickListener: OnClickListener?
        val albumClickListener: OnClickListener?
        val trackClickListener: OnClickListener?
        val likeClickListener: OnClickListener?
        val dislikeClickListener: OnClickListener?
        val moreClickListener: OnClickListener?

        fun onPlayPauseRequested(playState: PlayState)
    }

    /**
     * Holds one observable per value the header shows; bind overwrites them from a HeaderParam so
     * the binding can pick up the changes.
     */
    class ViewData(val context: Context) {
        val playlistImage = DistinctMutableLiveData<EntityImageRequest.ForPlaylist>()
        val artistImage = DistinctMutableLiveData<EntityImageRequest>()
        val albumImage = DistinctMutableLiveData<EntityImageRequest>()
        val trackImage = DistinctMutableLiveData<EntityImageRequest>()

        val name = DistinctStringLiveData()

        val secondaryName = DistinctStringLiveData()

        val hasReleasedYear = ObservableBoolean()

        val releasedYear = DistinctStringLiveData()

        val downloaded = ObservableBoolean()

        val explicit = ObservableBoolean()

        /**
         * Starts as TO_PLAY until the first bind.
         */
        val playState = ObservableField<PlayState>(PlayState.TO_PLAY)
        val title = DistinctStringLiveData()
        val subtitle = DistinctStringLiveData()
        val selected = ObservableBoolean()
        val likeIcon = ObservableInt()
        val likeCountText = DistinctStringLiveData()
        val dislikeIcon = ObservableInt()
        val dislikeCountText = DistinctStringLiveData()
        val description = DistinctStringLiveData()

        fun bind(param: HeaderParam) {
            // bind image
            playlistImage.value = null
            artistImage.value = null
            albumImage.value = null
            trackImage.value = null
            hasReleasedYear.set(false)
            releasedYear.value = null
            when (val imageSource = param.header) {
                is HeaderParam.HeaderImage.ForAlbum -> {
                    albumImage.value = imageSource.imageRequest
                    name.value = imageSource.name
                    secondaryName.value = imageSource.artistName
                    // The year is formatted with the album_released_year string; a null year gives
                    // null text, so hasReleasedYear stays false, and only a ForAlbum with a year
                    // ever sets it to true.
                    val releasedYearText = imageSource.releasedYear?.let {
                        context.getString(R.string.album_released_year, it)
                    }
                    releasedYear.value = releasedYearText
                    hasReleasedYear.set(releasedYearText != null)
                    downloaded.set(imageSource.isDownloaded)
                    explicit.set(imageSource.isExplicit)
                }
                is HeaderParam.HeaderImage.ForArtist -> {
                    artistImage.value = imageSource.imageRequest
                    name.value = imageSource.name
                    // Artists have no secondary line and never show the downloaded or explicit
                    // badges.
                    secondaryName.value = null
                    downloaded.set(false)
                    explicit.set(false)
                }
                is HeaderParam.HeaderImage.ForPlaylist -> {
                    playlistImage.value = imageSource.imageRequest
                    name.value = imageSource.name
                    secondaryName.value = imageSource.userName
                    downloaded.set(imageSource.isDownloaded)
                    // Playlists use the owner's user name as secondary text and are never marked
                    // explicit.
                    explicit.set(false)
                }
                is HeaderParam.HeaderImage.ForTrack -> {
                    trackImage.value = imageSource.imageRequest
                    name.value = imageSource.name
                    secondaryName.value = imageSource.artistName
                    downloaded.set(imageSource.isDownloaded)
                    explicit.set(imageSource.isExplicit)
                }
                // A missing header clears the text and flags; the image slots were already
                // cleared above.
                null -> {
                    name.value = null
                    secondaryName.value = null
                    releasedYear.value = null
                    downloaded.set(false)
                    explicit.set(false)
                }
            }.confirmEnumerated()

            // bind other fields
            playState.set(
                if (param.isCurrentMediaPlaylist) {
                    if (param.isPlayerPlaying) PlayState.TO_PAUSE else PlayState.PLAYING
                } else {
                    // An inactive item always shows TO_PLAY, whatever isPlayerPlaying says.
                    PlayState.TO_PLAY
                }
            )
            title.value = param.comment
            subtitle.value = param.userName
            selected.set(param.isOfficial)
            // The white icon marks that the user has liked the comment; the dislike icon below
            // follows the same rule.
            likeIcon.set(if (param.isLiked) R.drawable.ic_good_24_white else R.drawable.ic_good_24)
            // Counts of zero or below give null text, so e.g. likeCount 0 shows no number, while 1
            // or more goes through PresentableNumber's shortened form.
            likeCountText.value = if (param.likeCount > 0L) {
                PresentableNumber(param.likeCount).asShortenString(context)
            } else {
                null
            }
            dislikeIcon.set(if (param.isDisliked) R.drawable.ic_bad_24_white else R.drawable.ic_bad_24)
            dislikeCountText.value = if (param.dislikeCount > 0L) {
                PresentableNumber(param.dislikeCount).asShortenString(context)
            } else {
                null
            }
            // postedAt is shown as given, with no date formatting here.
            description.value = param.postedAt
        }
    }

    /**
     * A null header gives a header without subject image, name or badges.
     */
    interface HeaderParam {
        /**
         * Together with isCurrentMediaPlaylist this picks the play button state; it only has an
         * effect when isCurrentMediaPlaylist is true.
         */
        val isPlayerPlaying: Boolean
        val isCurrentMediaPlaylist: Boolean
        val comment: String?
        val userName: String?
        val isOfficial: Boolean
        val isLiked: Boolean
        /**
         * bind compares the count with zero, so any non-positive value hides the count text.
         */
        val likeCount: Long
        val isDisliked: Boolean
        val dislikeCount: Long
        val postedAt: String?
        val header: HeaderImage?

        sealed class HeaderImage {
            // Only the playlist variant narrows its image request to
            // EntityImageRequest.ForPlaylist, which matches the typed playlistImage slot in
            // ViewData.
            data class ForPlaylist(
                val imageRequest: EntityImageRequest.ForPlaylist?,
                val name: String?,
                val userName: String?,
                val isDownloaded: Boolean
            ) : HeaderImage()

            data class ForArtist(
                val imageRequest: EntityImageRequest?,
                val name: String?
            ) : HeaderImage()

            // Only the album variant carries a released year; every other variant leaves the year
            // hidden.
            data class ForAlbum(
                val imageRequest: EntityImageRequest?,
                val name: String?,
                val artistName: String?,
                val releasedYear: Int?,
                val isDownloaded: Boolean,
                val isExplicit: Boolean
            ) : HeaderImage()

            data class ForTrack(
                val imageRequest: EntityImageRequest?,
                val name: String?,
                val artistName: String?,
                val isDownloaded: Boolean,
                val isExplicit: Boolean
            ) : HeaderImage()
        }
    }
}
