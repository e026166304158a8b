/*
 * A bar of co-owners inside a CoordinatorLayout that slides down out of sight when content scrolls
 * down and slides back when it scrolls up. The Behavior drives both moves through the view's one
 * translationAnimator, and each path checks it so that two slides never start together. When
 * setUsers sees the list grow, it slides the bar in and then scrolls the carousel to the newest
 * user.
 */
package fm.awa.liverpool.ui.room.edit.user.add.adding

import addingusers.AddingUsersViewListener

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout

import animation.AnimationEndListener

import databinding.EditRoomAddingUsersViewBinding

import fm.awa.common.extension.orFalse
import fm.awa.data.edit_room.dto.EditRoomCoOwner
import fm.awa.liverpool.ui.common.behavior.VerticalScrollDetectBehavior

class EditRoomAddingUsersView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(context, attributeSet, 0), CoordinatorLayout.AttachedBehavior {

    private val binding: EditRoomAddingUsersViewBinding
    private var translationAnimator: ObjectAnimator? = null

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = EditRoomAddingUsersViewBinding.inflate(layoutInflater, this, true)
    }

    /**
     * Returns a new Behavior on each call, which the CoordinatorLayout uses to react to nested
     * scrolling.
     */
    override fun getBehavior(): CoordinatorLayout.Behavior<*> {
        return Behavior(getContext(), null)
    }

    // Slides the view back in when it is hidden and users are present; otherwise runs the callback right away
    fun animateIn(onEnd: (() -> Unit)?) {
        val valueAnimator = translationAnimator
        if (translationY != DEFAULT_TRANSLATION.toFloat() && !valueAnimator?.isRunning.orFalse()) {
            // Reads the list already stored in the carousel, so setUsers must store the new list
            // before calling this.
            if (!binding.editRoomAddingUsersCarouselView.coOwnerList.coOwners.isNullOrEmpty()) {
                val ofFloat = ObjectAnimator.ofFloat(this, "translationY", translationY, DEFAULT_TRANSLATION.toFloat())
                ofFloat.addListener(AnimationEndListener(2, onEnd))
                ofFloat.start()
                // Kept so the scroll behavior can see that a slide is running and does not start
                // another.
                translationAnimator = ofFloat
                return
            }
        }
        onEnd?.invoke()
    }

    fun setListener(listener: AddingUsersViewListener?) {
        binding.editRoomAddingUsersCarouselView.setListener(listener)
    }

    fun setUsers(coOwners: List<EditRoomCoOwner>?) {
        val carouselView = binding.editRoomAddingUsersCarouselView
        // Counts are compared before the carousel is updated. Going from 2 to 3 users gives true,
        // while the same or a smaller count leaves the bar where it is.
        val isEntity = (carouselView.coOwnerList.coOwners?.size ?: 0) < (coOwners?.size ?: 0)
        carouselView.setUsers(coOwners)
        if (isEntity) {
            // With 3 users lastIndex is 2, so the carousel scrolls to the third item once the
            // slide ends.
            animateIn { carouselView.smoothScrollToPosition(coOwners?.lastIndex ?: 0) }
        }
    }

    companion object {
        const val DEFAULT_TRANSLATION = 0
    }

    class Behavior : VerticalScrollDetectBehavior<EditRoomAddingUsersView> {
        constructor(context: Context, attributeSet: AttributeSet? = null) : super(context, attributeSet) {
        }

        override fun onScrollDown(view: EditRoomAddingUsersView) {
            // A positive offset means the bar has already moved down, so there is nothing to hide.
            if (view.translationY > 0f) {
                return
            }
            val valueAnimator: Animator? = view.translationAnimator
            // A zero height gives no distance to slide, so nothing runs before layout.
            if (valueAnimator?.isRunning.orFalse() || view.height == 0) {
                return
            }
            val ofFloat = ObjectAnimator.ofFloat(view, "translationY", 0f, view.height.toFloat())
            ofFloat.start()
            view.translationAnimator = ofFloat
        }

        override fun onScrollUp(view: EditRoomAddingUsersView) {
            view.animateIn(null)
        }
    }
}
