/*
 * Custom view that inflates a header and a list, and renders owner and co-owner rows through an
 * adapter built from binders. The listener setter passes the listener on to the owner and co-owner
 * binders. setState drives each binder, and a null state hides both headers.
 */
package fm.awa.liverpool.ui.room.edit.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import databinding.PortEditRoomUserViewBinding

import fm.awa.common.extension.orFalse

import listeners.ViewListenerAdapter

import listsupport.RecyclerViewDefaults

import roomedituser.PortEditRoomUserAdapter
import roomedituser.PortEditRoomUserListener
import roomedituser.PortEditRoomUserState

class PortEditRoomUserView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(context, attrs, 0) {
    var listener: PortEditRoomUserListener? = null
        set(value) {
            field = value
            adapter.ownerBinder.listener = value
            adapter.coOwnerBinder.listener = value
        }

    private val adapter = PortEditRoomUserAdapter(context)

    init {
        val binding: PortEditRoomUserViewBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), 2131624207, this, true)
        // The list shows the adapter's combined recycler adapter, which is made up of the
        // individual binders.
        with(binding.recyclerView) {
            RecyclerViewDefaults.configure(this)
            adapter = this@PortEditRoomUserView.adapter.recyclerAdapter
            setHasFixedSize(true)
        }
        binding.header.setListener(ViewListenerAdapter(1, this))
    }

    fun setState(state: PortEditRoomUserState?) {
        adapter.run {
            headerBinder.setVisible(state != null)
            // the room's owner wins over the state's own owner
            ownerBinder.setUser(state?.room?.owner ?: state?.owner)
            coOwnerHeaderBinder.setVisible(state != null)
            coOwnerBinder.ownerUserId = state?.owner?.id
            coOwnerBinder.coOwners = state?.coOwners
            // The empty row shows only when the co-owner list exists and is empty. A null state or
            // a null list gives false through orFalse.
            emptyBinder.setVisible(state?.coOwners?.isEmpty().orFalse())
        }
    }
}
