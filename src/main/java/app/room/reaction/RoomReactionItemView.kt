/*
 * Displays one reaction's label through a data-binding layout, with a click listener passed in
 * from outside. setParam hands the reaction to the ReactionItemState attached at construction,
 * which puts its label into viewData for the layout.
 */
package app.room.reaction

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.events.DistinctStringLiveData
import app.ui.binding.RoomReactionItemBinding
import fm.awa.data.room.dto.RoomReaction

class RoomReactionItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
): FrameLayout(context, attrs, defStyleAttr) {
    /**
     * The layout is inflated with attachToParent true, so it becomes this FrameLayout's child, and
     * the state holder set here keeps reactionHandler non-null for setParam.
     */
    private val binding = RoomReactionItemBinding
        .inflate(LayoutInflater.from(context), this, true)
        .apply { reactionHandler = ReactionItemState() }

    fun setListener(listener: View.OnClickListener) {
        binding.clickListener = listener
        // Applies the binding at once, so a recycled view shows its new listener and label before
        // it is drawn.
        binding.executePendingBindings()
    }

    fun setParam(param: ReactionParam) {
        binding.reactionHandler?.bindReaction(param)
        binding.executePendingBindings()
    }

    interface ReactionParam {
        val reaction: RoomReaction.Type
    }

    class ReactionItemState {
        val viewData: DistinctStringLiveData = DistinctStringLiveData()

        fun bindReaction(param: ReactionParam) {
            viewData.set(param.reaction.label)
        }
    }
}
