/*
 * Shows a notification's users, albums and playlists in one vertical list, passing each list to
 * NotificationDetailController, whose adapter backs the recycler. The controller is declared
 * before the binding because the binding's setup block reads controller.adapter. Each public
 * setter passes its value through unchanged, nulls included, so the controller decides what an
 * empty or null list shows.
 */
package fm.awa.liverpool.ui.notification.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.SharedRecyclerBinding10
import app.ui.util.disableItemAnimations
import app.notification.detail.NotificationDetailController
import app.notification.detail.NotificationDetailListener
import fm.awa.data.notification.dto.NotificationDetail
import fm.awa.liverpool.R

class PortNotificationDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : FrameLayout(context, attrs, defStyle) {

    private val controller = NotificationDetailController(context)
    private val binding = DataBindingUtil.inflate<SharedRecyclerBinding10>(
        LayoutInflater.from(context),
        R.layout.notification_detail_view,
        this,
        true,
    ).apply {
        recyclerView.apply {
            disableItemAnimations()
            layoutManager = LinearLayoutManager(context)
            adapter = controller.adapter
            // Tells RecyclerView that adapter changes do not change its own size, so it can skip a
            // full relayout when items update.
            setHasFixedSize(true)
        }
    }

    fun setListener(listener: NotificationDetailListener?) {
        controller.setListener(listener)
    }

    fun setUsers(value: List<NotificationDetail.User>?) {
        controller.setUsers(value)
    }

    fun setAlbums(value: List<NotificationDetail.Album>?) {
        controller.setAlbums(value)
    }

    fun setPlaylists(value: List<NotificationDetail.Playlist>?) {
        controller.setPlaylists(value)
    }
}
