/*
 * Shows the track now playing in a room as a tappable bar that can fade in or be hidden at once.
 * The view inflates its layout once and attaches a MiniPlayerViewData as the binding state. Each
 * public setter forwards one value to that state. The state turns a track, a favorite flag, a
 * downloaded flag or an editing flag into observable fields that the layout reads.
 */
package fm.awa.liverpool.ui.room.mini_player

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.artwork.ArtworkConfig
import app.ui.binding.RoomMiniPlayerBinding
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.ui.util.addAnimationEndAction
import app.ranking.userlist.UserNames
import androidx.databinding.ObservableField
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.liverpool.R

/**
 * Mini player for a room track. Every setter updates ViewData and then calls binding.executePendingBindings(), so a new
 * setter should keep that same pairing.
 */
class RoomMiniPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: RoomMiniPlayerBinding = RoomMiniPlayerBinding
        .inflate(LayoutInflater.from(context), this, true).apply {
            state = MiniPlayerViewData(context)

            // enable marquee
            title.isSelected = true
            subtitle.isSelected = true
        }

    /**
     * User ids whose requests are shown without name or image. It is read only inside
     * setMediaTrack, so changing it does not refresh a bound track until the next setMediaTrack
     * call.
     */
    var blockIds: List<String>? = null
    /**
     * The running fade-in animation, or null. fadeIn uses it to avoid starting a second animation,
     * and fadeOut uses it to stop one.
     */
    private var alphaAnimator: Animator? = null

    interface RoomMiniPlayerListener {
        fun onMiniPlayerClicked()
        fun onCloseClicked()
    }

    fun setListener(listener: RoomMiniPlayerListener?) {
        binding.setListener(listener)
        binding.executePendingBindings()
    }

    fun setMediaTrack(track: MediaTrack?) {
        binding.state?.bindTrack(track, blockIds)
        binding.executePendingBindings()
    }

    fun setDownloaded(downloaded: Boolean) {
        binding.state?.setDownloaded(downloaded)
        binding.executePendingBindings()
    }

    fun setFavorited(favorited: Boolean) {
        binding.state?.setFavorited(favorited)
        binding.executePendingBindings()
    }

    fun setEditing(editing: Boolean) {
        binding.state?.setEditing(editing)
        binding.executePendingBindings()
    }

    fun fadeIn() {
        // The view is already fully visible, so there is nothing to animate.
        if (alpha == 1f) return

        if (alphaAnimator?.isStarted.orFalse()) return

        // Animates from the current alpha, so a partly faded view continues from where it is: for
        // example, alpha 0.4 rises to 1 over 200 ms. The end action drops the reference so that a
        // later fadeIn can start a new animation.
        alphaAnimator = ObjectAnimator.ofFloat(this, "alpha", this.alpha, 1f).apply {
            addAnimationEndAction {
                alphaAnimator = null
            }
            duration = 200L
            start()
        }
    }

    fun fadeOut() {
        // A running fade-in must be cancelled first, otherwise it would keep raising alpha after
        // alpha is set to 0 below.
        if (alphaAnimator?.isStarted.orFalse()) {
            alphaAnimator?.cancel()
            alphaAnimator = null
        }

        if (alpha == 0f) return

        // Hiding is immediate, with no animation.
        alpha = 0f
    }

    /**
     * Holds the observable fields the layout binds to and converts domain values into them. The
     * context is kept to resolve strings and to build the artwork config.
     */
    class MiniPlayerViewData(
        private val context: Context
    ) {
        private val imageHelper: ArtworkConfig = ArtworkConfig(context)
        private val titleStyleSpan = TextAppearanceSpan(context, R.style.RoomMiniPlayerTrackTitleStyle)

        val imageRequest = DistinctMutableLiveData<EntityImageRequest?>()
        val requesterImageRequest = DistinctMutableLiveData<EntityImageRequest?>()
        val titleText = ObservableField<CharSequence>()
        val requestedByText = DistinctStringLiveData()
        val favoriteIcon = ObservableInt()
        val downloaded = ObservableBoolean()
        val explicit = ObservableBoolean()
        val official = ObservableBoolean()
        val editing = ObservableBoolean()

        fun setDownloaded(downloaded: Boolean) {
            this.downloaded.set(downloaded)
        }

        fun setFavorited(favorited: Boolean) {
            // Stores a drawable resource id, not a boolean.
            this.favoriteIcon.set(if (favorited) R.drawable.ic_fav_24_on else R.drawable.ic_fav_24_off)
        }

        fun setEditing(editing: Boolean) {
            this.editing.set(editing)
        }

        /**
         * A null track clears every field: images and texts become null and flags become false. A
         * null blockedIds, a null track or a track with no creator is never treated as blocked.
         * For example, blockedIds ["u1"] and a track created by "u1" give the placeholder image,
         * the requested-by text with the no-name string, and official false.
         */
        fun bindTrack(track: MediaTrack?, blockedIds: List<String>?) {
            imageRequest.set(track?.imageRequest)
            titleText.set(track?.let { buildTitle(it.trackTitle, it.artistName) })
            explicit.set(track?.isExplicit.orFalse())
            // requests from blocked users are shown without their name and image
            if (blockedIds?.contains(track?.createdUser?.userId).orFalse()) {
                this.requesterImageRequest.set(EntityImageRequest.from(R.drawable.placeholder_user))
                requestedByText.set(context.getString(R.string.room_mini_player_requested_by, context.getString(R.string.room_user_no_name)))
                official.set(false)
            } else {
                requesterImageRequest.set(track?.createdUser?.let { EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, imageHelper) })
                requestedByText.set(track?.createdUser?.let { context.getString(R.string.room_mini_player_requested_by, UserNames.getMediaTrackUserName(it, context)) })
                official.set(track?.createdUser?.isOfficial.orFalse())
            }
        }

        /**
         * Only the title carries the title style span. The artist, when present, is appended
         * through a formatted string resource without that span, and a null artist gives the title
         * alone. The result is an immutable copy of the builder.
         */
        fun buildTitle(title: String?, artist: String?): CharSequence {
            val titleBuilder = SpannableStringBuilder()

            titleBuilder.append(title, titleStyleSpan, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            artist?.let {
                titleBuilder.append(context.getString(R.string.room_mini_player_title_artist, artist))
            }

            return SpannedString(titleBuilder)
        }
    }
}
