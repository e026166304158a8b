package fm.awa.liverpool.ui.room.reaction

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.room.reaction.RoomReactionAdapter2
import app.ui.pager.BinderAdapter
import app.ui.util.dpToPx

/**
 * Holds the reaction picker's list pieces: the adapter over every reaction type, the spacing
 * between the reactions, and the listener that receives the selected reaction.
 */
class RoomReactionHelper(context: Context) {

    private val reactionBinder = RoomReactionAdapter2()

    val adapter = BinderAdapter(reactionBinder)

    val itemDecoration: RecyclerView.ItemDecoration = SpacingDecoration(context)

    fun setListener(listener: RoomReactionAdapter2.ReactionListener?) {
        reactionBinder.listener = listener
    }

    private class SpacingDecoration(context: Context) : RecyclerView.ItemDecoration() {
        private val horizontalSpacing = context.dpToPx(8).toInt()

        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            outRect.setEmpty()
            outRect.left = horizontalSpacing
            outRect.right = horizontalSpacing
        }
    }
}
