/*
 * Hosts a RecyclerView whose adapter comes from the section-based EditRoomUserAddTopContent, and
 * passes a listener and a state object on to those sections. setListener wires click handling into
 * the search, room-user, more and history sections. setState decides which header, more and empty
 * rows are visible. It also gives both user lists the same current user id, member ids and added
 * ids, so both lists can mark users the same way.
 */
package fm.awa.liverpool.ui.room.edit.user.add.top

import action.ListenerAction
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import click.ListenerClickAction
import common.LimitedResults
import databinding.PortEditRoomUserAddTopViewBinding
import fm.awa.common.extension.orFalse
import recycler.applyDefaultSettings
import app.ui.binding2.setOnClick
import useraddtop.EditRoomUserAddTopContent
import useraddtop.EditRoomUserAddTopListener
import useraddtop.EditRoomUserAddTopState

class PortEditRoomUserAddTopView(
  context: Context,
  attrs: AttributeSet? = null
): FrameLayout(context, attrs, 0) {
  val adapter: EditRoomUserAddTopContent = EditRoomUserAddTopContent(context)

  /**
   * Inflates the layout attached to this view and connects the content's adapter; setHasFixedSize
   * lets adapter changes skip relaying out the RecyclerView itself.
   */
  init {
    val recyclerView = DataBindingUtil.inflate<PortEditRoomUserAddTopViewBinding>(
      LayoutInflater.from(context), 2131624203, this, true
    ).recyclerView
    recyclerView.applyDefaultSettings()
    recyclerView.adapter = adapter.adapter
    recyclerView.setHasFixedSize(true)
  }

  fun setListener(listener: EditRoomUserAddTopListener?) {
    adapter.searchSection.onClick = ListenerAction(1, listener)
    adapter.roomUsersSection.listener = listener
    adapter.roomUsersMoreSection.setOnClick(ListenerClickAction(6, listener))
    adapter.historyUsersSection.listener = listener
  }

  /**
   * When state or its roomUsers is null, text is null, so the room-users header is hidden and the
   * section receives null users.
   */
  fun setState(state: EditRoomUserAddTopState?) {
    // Room users are shown up to 5 items
    val text = state?.roomUsers?.let { LimitedResults(it, 5L) }
    adapter.roomUsersHeaderSection.setVisible(text != null)
    adapter.roomUsersSection.setUsers(text?.items)
    adapter.roomUsersSection.currentUserId = state?.currentUser?.id
    adapter.roomUsersSection.memberUserIds = state?.editRoom?.userIds
    adapter.roomUsersSection.addedUserIds = state?.addedUserIds
    adapter.roomUsersMoreSection.setVisible(text?.hasMore.orFalse())
    adapter.roomUsersEmptySection.setVisible(text?.isEmpty.orFalse())
    // The history header shows only when the history list exists and is non-empty; a null history
    // gives null, which orFalse turns into hidden.
    adapter.historyHeaderSection.setVisible(state?.userHistory?.users?.isEmpty()?.not().orFalse())
    adapter.historyUsersSection.setUsers(state?.userHistory?.users)
    adapter.historyUsersSection.currentUserId = state?.currentUser?.id
    adapter.historyUsersSection.memberUserIds = state?.editRoom?.userIds
    adapter.historyUsersSection.addedUserIds = state?.addedUserIds
  }
}
