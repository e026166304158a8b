/*
 * Shows a room user's profile card. The nested ViewData turns a UserProfileEntity into display
 * strings and flags for data binding, and the outer setters push values into it and flush the
 * bindings at once. setListener installs the actions model used by the favorite button and the
 * touch handling. It also adds a MotionLayout listener that fires follow when the container
 * reaches its bottom state, and a touch listener that treats a short, unmoved tap outside the
 * content layout as a close request. The down time and position fields are shared across the
 * events of one gesture.
 */
package fm.awa.liverpool.ui.room.user.detail

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.databinding.ObservableBoolean

import androidx.databinding.ObservableField

import fm.awa.common.extension.orFalse
import fm.awa.common.extension.removeLineFeedThenTrim
import fm.awa.common.extension.toUserCreatedAt
import fm.awa.data.demographic.dto.Gender
import fm.awa.data.demographic.dto.PrefectureJp
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import app.artwork.ArtworkConfig
import app.demographics.model.toGender
import app.demographics.model.toPrefecture
import f.a.e.i3.user.model.UserProfileEntity
import app.user.model.toSeconds
import fm.awa.liverpool.R
import app.ui.binding.RoomUserDetailBinding2
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import fm.awa.liverpool.ui.common.view.FavoriteButton
import app.wire.live.room.formatBirthDate
import app.wire.live.chat.toLabel
import app.prefecture.label.toLocalizedName
import app.room.userdetail.UserDetailActions
import app.ranking.userlist.UserNames
import fm.awa.liverpool.util.StringResource

import kotlin.math.abs

class PortRoomUserDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = RoomUserDetailBinding2
        .inflate(LayoutInflater.from(context), this, true)
        .apply {
            // The favorite listener reads model on every change, and model stays null until
            // setListener runs, so favorite toggles before then are dropped.
            handler = ViewData(context = root.context)
            favoriteButton.setListener(object : FavoriteButton.OnFavoriteChangeListener {
                override fun onFavoriteChanged(isFavorite: Boolean) {
                    model?.onFavoriteChanged(isFavorite)
                }
            })
        }

    /**
     * Half the paging slop, so a tap must stay steadier than a paging gesture; moving past this on
     * either axis cancels the tap.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledPagingTouchSlop / 2

    /**
     * -1 means no tap is pending; it is reset on cancel or on movement past the slop, and
     * ACTION_UP closes only when it is positive.
     */
    private var downTimeMillis = -1L
    private var downX = -1F
    private var downY = -1F

    /**
     * Whether the touch point of [event] lies strictly within the bounds of [view].
     */
    fun isInside(view: View, event: MotionEvent): Boolean {
        return event.x > view.left && event.x < view.right && event.y > view.top && event.y < view.bottom
    }

    fun setFavorite(isFavorite: Boolean) {
        binding.handler?.setFavorite(isFavorite)
        // Flushing here applies the new value right away instead of on the next frame.
        binding.executePendingBindings()
    }

    fun setMe(isMe: Boolean) {
        binding.handler?.setMe(isMe)
        binding.executePendingBindings()
    }

    fun setUserProfile(userProfile: UserProfileEntity?) {
        binding.handler?.bindProfile(userProfile)
        binding.executePendingBindings()
    }

    class ViewData(context: Context) {
        val isMe = ObservableBoolean()
        val avatar = DistinctStringLiveData()
        val bio = DistinctStringLiveData()
        val avatarRequest = DistinctMutableLiveData<EntityImageRequest?>()
        val isVerified = ObservableBoolean()
        val age = DistinctStringLiveData()
        val gender = DistinctStringLiveData()
        val prefecture = DistinctStringLiveData()
        val joinedAt = DistinctStringLiveData()
        val isFavorite = ObservableBoolean()
        val isActionable = ObservableBoolean()
        val isBlocked = ObservableBoolean()
        val blockMessage = ObservableField<StringResource?>()

        /**
         * Kept for the localized formatting of every label in bindProfile.
         */
        private val context: Context = context
        private val artworkConfig = ArtworkConfig(context)

        fun setFavorite(isFavorite: Boolean) {
            this.isFavorite.set(isFavorite)
        }

        fun setMe(isMe: Boolean) {
            this.isMe.set(isMe)
        }

        fun bindProfile(profile: UserProfileEntity?) {
            // A null profile leaves all earlier values as they were; nothing is cleared.
            if (profile == null) return
            avatar.set(UserNames.getUserCardName(profile, context))
            // A bio that is empty or blank after trimming becomes null.
            bio.set(profile.description.removeLineFeedThenTrim()?.takeUnless { it.isBlank() })
            avatarRequest.set(EntityImageRequest.from(profile, ImageSize.Type.USER_MAX, artworkConfig))
            isVerified.set(profile.isOfficial)
            // Each date part is passed only when birthDate is visible; otherwise all three are
            // null.
            age.value = formatBirthDate(
                context,
                profile.demographics?.birthDate?.takeIf { it.visible }?.year,
                profile.demographics?.birthDate?.takeIf { it.visible }?.month,
                profile.demographics?.birthDate?.takeIf { it.visible }?.day
            )
            // A label appears only when gender is visible and not UNKNOWN. A null gender passes
            // the takeIf check but then yields null through ?.toLabel.
            gender.set(profile.demographics?.takeIf { it.gender?.visible.orFalse() }
                ?.let { it.gender?.toGender() }.takeIf { it != Gender.UNKNOWN }?.toLabel(context))
            prefecture.set(profile.demographics?.takeIf { it.prefecture?.visible.orFalse() }
                ?.let { it.prefecture?.toPrefecture() }.takeIf { it != PrefectureJp.UNKNOWN }?.toLocalizedName(context))
            joinedAt.set(profile.toSeconds().toUserCreatedAt(context))
            // False only when the card shows the current user and the profile is marked favorite.
            // isMe is read at bind time, so setMe must come before bindProfile for this to match.
            isActionable.set(!isMe.get() || !profile.isFavorite)
            isBlocked.set(profile.blockStatus?.isBlocking.orFalse() || profile.blockStatus?.isBlocked.orFalse())
            // Blocking is checked first, so when both flags are set the blocking message is shown.
            blockMessage.set(
                when {
                    profile.blockStatus?.isBlocking.orFalse() -> StringResource.forResId(R.string.user_profile_blocking_message)
                    profile.blockStatus?.isBlocked.orFalse() -> StringResource.forResId(R.string.user_profile_blocked_message)
                    else -> null
                }
            )
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun setListener(listener: UserDetailActions?) {
        // Also the model the favorite callback and the close tap call into; a null listener
        // disables both.
        binding.setModel(listener)
        binding.motionLayout.setTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionChange(layout: MotionLayout, startId: Int, endId: Int, progress: Float) {
                // no-op
            }

            override fun onTransitionStarted(layout: MotionLayout, startId: Int, endId: Int) {
                // no-op
            }

            override fun onTransitionCompleted(layout: MotionLayout, id: Int) {
                // Follow fires only when a transition settles on the moveContainerToBottom state,
                // not when it settles on any other state.
                if (id == R.id.moveContainerToBottom) {
                    listener?.onFollowClick()
                }
            }

            override fun onTransitionTrigger(layout: MotionLayout, id: Int, forward: Boolean, progress: Float) {
                // no-op
            }
        })
        binding.motionLayout.setOnTouchListener { _, event ->
            // while the transition is running or the touch is inside the container,
            // fall back to the default interception result
            val isActive = binding.motionLayout.progress > 0 && binding.motionLayout.progress < 1
            if (isActive || isInside(binding.contentLayout, event)) {
                super.onInterceptTouchEvent(event)
            } else {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        // The timestamp is only tested for being positive, as a marker that a tap
                        // began.
                        downTimeMillis = System.currentTimeMillis()
                        downX = event.x
                        downY = event.y
                    }
                    MotionEvent.ACTION_CANCEL -> downTimeMillis = -1L
                    MotionEvent.ACTION_UP -> {
                        val diffX = abs(event.x - downX)
                        val diffY = abs(event.y - downY)

                        // check if there is some movings
                        if (downTimeMillis > 0 && diffX <= touchSlop && diffY <= touchSlop) {
                            // With a slop of 8, a down at (100, 100) and an up at (104, 98) give
                            // diffs of 4 and 2, so the card closes; an up at (110, 100) does not.
                            binding.model?.onClose()
                        }
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val diffX = abs(event.x - downX)
                        val diffY = abs(event.y - downY)

                        // on detecting scroll action
                        if (diffX > touchSlop || diffY > touchSlop) {
                            downTimeMillis = -1L
                        }
                    }
                }
                // Returning false leaves these events unconsumed so MotionLayout still processes
                // them.
                false
            }
        }
    }
}
