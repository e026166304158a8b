/*
 * Shows every room reaction type as a row of tappable items. onBindPropertyChanged maps the
 * reactions list to Param items, bindView binds each one to a RoomReactionItemView, and a tap goes
 * to the ReactionListener with the reaction and the holder's current binder position.
 */
package app.room.reaction

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.recycler.binder.ViewBinder2
import androidx.recyclerview.widget.DiffUtil
import fm.awa.data.room.dto.RoomReaction
import fm.awa.liverpool.R

class RoomReactionAdapter2 : ViewBinder2<RoomReactionItemView>() {
    var listener: ReactionListener? = null

    var reactions: List<RoomReaction.Type>? by observeValue(RoomReaction.Type.values().toList())

    var params: List<Param>? by listItemProperty(createAllItems(), Param.DIFF_CALLBACK)

    /**
     * Builds one Param per RoomReaction.Type constant, in enum declaration order, and this list is
     * also the starting value of params.
     */
    fun createAllItems(): List<Param> = RoomReaction.Type.values().map(::Param)

    override fun onBindPropertyChanged() {
        // A null reactions list leaves params null, so getItemCount reports 0 and bindView binds
        // nothing.
        params = reactions?.map(::Param)
    }

    override fun getViewType(): Int = R.layout.room_reaction_item_view

    override fun createView(context: Context) = RoomReactionItemView(context)

    override fun bindView(
        view: RoomReactionItemView,
        holder: RecyclerView.ViewHolder,
        position: Int,
        getBinderPosition: (RecyclerView.ViewHolder) -> Int?,
    ) {
        val item = params?.get(position) ?: return
        view.setParam(item)
        view.setListener {
            // The position is looked up when the tap happens, not at bind time, so it follows the
            // holder if rows have moved; a null position drops the tap.
            val binderPosition = getBinderPosition(holder) ?: return@setListener
            listener?.onReactionSelected(item.reaction, binderPosition)
        }
    }

    override fun setDefaultLayoutParams(view: View) {
        view.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun getItemCount(): Int = params?.size ?: 0

    interface ReactionListener {
        fun onReactionSelected(reaction: RoomReaction.Type, position: Int)
    }

    data class Param(override val reaction: RoomReaction.Type) : RoomReactionItemView.ReactionParam {
        companion object {
            val DIFF_CALLBACK: DiffUtil.ItemCallback<Param> = object : DiffUtil.ItemCallback<Param>() {
                override fun areContentsTheSame(oldItem: Param, newItem: Param) = oldItem == newItem
                // Param holds only reaction, so two items match exactly when their reactions are
                // equal, and matching items then always have equal contents too.
                override fun areItemsTheSame(oldItem: Param, newItem: Param) = oldItem.reaction == newItem.reaction
            }
        }
    }
}
