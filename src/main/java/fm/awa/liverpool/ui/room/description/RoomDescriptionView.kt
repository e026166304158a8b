/*
 * A FrameLayout inflates a data-bound room description layout, keeps its displayed state in a
 * nested ViewData, and slides itself in from above or away upward while fading. Callers push room
 * meta, favorite and owner flags through the setters, and each one updates ViewData and then
 * flushes the binding at once. show and hide share two animator fields, so starting one cancels
 * the other mid-flight. Each new animation takes the current alpha and translationY as its start
 * values, so a reversal continues from wherever the view is.
 */
package fm.awa.liverpool.ui.room.description

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableField
import app.artwork.ArtworkConfig
import app.room.model.RoomMeta
import app.ui.binding.RoomDescriptionBinding
import app.ranking.userlist.UserNames
import app.ui.util.addAnimationEndAction
import app.ui.util.getWindowHeight
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.events.PluralText
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.AutoLinkTextView

class RoomDescriptionView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    interface Listener : AutoLinkTextView.OnLinkClickListener {
        fun onMoreClicked()
    }

    /**
     * Holds the observable values the layout reads. bind maps a nullable RoomMeta onto them, and a
     * null meta or member sets null image, name input and info, and a false text-shown flag.
     */
    class ViewData(private val context: Context) {
        private val artworkConfig = ArtworkConfig(context)

        val imageRequest = DistinctMutableLiveData<EntityImageRequest>()
        val ownerNameText = DistinctStringLiveData()
        val infoText = DistinctStringLiveData()
        val isTextShown = ObservableBoolean()
        val isFavorite = ObservableBoolean()
        val favoriteIconRes = ObservableInt()
        /**
         * Starts true so the view shows the non-owner state until setOwner is called.
         */
        val isNotOwner = ObservableBoolean(true)
        val titleText = DistinctStringLiveData()
        val descriptionText = ObservableField<CharSequence>()

        fun bind(roomMeta: RoomMeta?) {
            val member = roomMeta?.member
            imageRequest.set(member?.let {
                EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, artworkConfig)
            })
            ownerNameText.set(UserNames.getDetailUserName(member, context))
            // True only for an official member; a null member yields false.
            isTextShown.set(member?.isOfficial.orFalse())
            val userFollowCount = member?.stat?.counts?.count
            // Stays null when any link down to the follow count is missing; otherwise the count is
            // passed twice to the plural formatter.
            infoText.set(userFollowCount?.let {
                PluralText.followCount.format(context, it, it)
            })
            titleText.set(roomMeta?.imageUrl)
            descriptionText.set(roomMeta?.status)
        }

        /**
         * Sets the flag and its matching icon together so they cannot disagree.
         */
        fun setFavorite(isFavorite: Boolean) {
            this.isFavorite.set(isFavorite)
            this.favoriteIconRes.set(
                if (isFavorite) {
                    R.drawable.ic_fav_24_on
                } else {
                    R.drawable.ic_fav_24_off
                }
            )
        }

        fun setOwner(isOwner: Boolean) {
            isNotOwner.set(!isOwner)
        }
    }

    private val binding = RoomDescriptionBinding.inflate(LayoutInflater.from(context), this, true).apply {
        state = ViewData(context)
        scrollView.setFadingEdgeBottomEnabled(true)
    }

    /**
     * The hidden position is one full window height above the resting place, which puts the view
     * off screen.
     */
    private val slideDistance = context.getWindowHeight().toFloat()
    private var showAnimator: Animator? = null
    private var hideAnimator: Animator? = null

    fun hide() {
        // Returns early when already gone or already hiding; a running show is cancelled rather
        // than finished.
        if (visibility == View.GONE) return
        if (hideAnimator?.isStarted.orFalse()) return
        if (showAnimator?.isStarted.orFalse()) {
            showAnimator?.cancel()
            showAnimator = null
        }

        val newHideAnimator = AnimatorSet().also { animatorSet ->
            animatorSet.playTogether(
                ObjectAnimator.ofFloat(this, "alpha", alpha, 0.0f),
                ObjectAnimator.ofFloat(this, "translationY", translationY, -slideDistance)
            )
            animatorSet.duration = 200

            animatorSet.addAnimationEndAction {
                // The view becomes GONE only when the fade ends, so it stays laid out while it
                // animates.
                visibility = View.GONE
                hideAnimator = null
            }
        }
        hideAnimator = newHideAnimator
        newHideAnimator.start()
    }

    /**
     * Places the view at the hidden start position and makes it visible, so show can animate it
     * into place.
     */
    fun resetForShow() {
        translationY = -slideDistance
        alpha = 0.0f
        visibility = View.VISIBLE
    }

    fun show() {
        if (showAnimator?.isStarted.orFalse()) return

        // Resets only from GONE; a view caught mid-hide keeps its partial offset and reverses from
        // there.
        if (visibility == View.GONE) {
            resetForShow()
        }
        if (hideAnimator?.isStarted.orFalse()) {
            hideAnimator?.cancel()
            hideAnimator = null
        }

        val newShowAnimator = AnimatorSet().also { animatorSet ->
            animatorSet.playTogether(
                ObjectAnimator.ofFloat(this, "alpha", alpha, 1.0f),
                ObjectAnimator.ofFloat(this, "translationY", translationY, 0.0f)
            )
            animatorSet.duration = 200

            animatorSet.addAnimationEndAction {
                showAnimator = null
            }
        }
        showAnimator = newShowAnimator
        newShowAnimator.start()
    }

    fun setFavorite(isFavorite: Boolean) {
        // executePendingBindings applies the change immediately instead of waiting for the next
        // frame.
        binding.state?.setFavorite(isFavorite)
        binding.executePendingBindings()
    }

    fun setListener(listener: Listener?) {
        binding.setListener(listener)
        binding.executePendingBindings()
    }

    fun setOwner(isOwner: Boolean) {
        binding.state?.setOwner(isOwner)
        binding.executePendingBindings()
    }

    fun setRoomMeta(roomMeta: RoomMeta?) {
        binding.state?.bind(roomMeta)
        binding.executePendingBindings()
    }
}
