/*
 * Supplies the now-playing row of the queue screen from the current MediaTrack, the room owner's
 * id and a first-request flag. onBindPropertyChanged turns these three inputs into a Param
 * snapshot and a visibility flag. bindView copies that snapshot onto a QuaraTiaTrackView and
 * remembers the view weakly. updateRemainTime can then push a countdown to that same view later
 * without a full rebind.
 */
package app.room.queue.management

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import app.artwork.ArtworkConfig
import app.ranking.userlist.UserNames
import app.recycler.binder.VisibleBinder
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.media_queue.dto.MediaTrack
import fm.awa.liverpool.R
import java.lang.ref.WeakReference

class QuaraTiaManagementNowPlayingDataBinder(private val context: Context, private val imageRequestConfig: ArtworkConfig) : VisibleBinder<QuaraTiaTrackView>(false) {

    /**
     * Two params count as the same item when their mediaTrackId matches; their contents count as
     * the same only when all nine fields are equal.
     */
    data class Param(
            val mediaTrackId: String,
            override val trackImage: EntityImageRequest?,
            override val trackName: String,
            override val artistName: String?,
            override val userImage: EntityImageRequest?,
            override val userName: String?,
            override val isOwnerRequest: Boolean,
            override val isFirstRequest: Boolean,
            override val isOfficial: Boolean) : QuaraTiaTrackView.TrackParam {
        companion object {
            val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Param>() {
                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean = oldItem.mediaTrackId == newItem.mediaTrackId
                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean = oldItem == newItem
            }
        }
    }

    var ownerUserId: String? by observeValue(null)
    var isFirstRequest: Boolean by observeValue(false)
    var mediaTrack: MediaTrack? by observeValue(null)
    var param: Param? by diffProperty(null, Param.DIFF_CALLBACK)

    // Weak reference to the bound view so the remaining time can be updated later
    private var viewRef: WeakReference<QuaraTiaTrackView> = WeakReference(null)

    override fun getViewType(): Int = R.layout.room_queue_management_now_playing_view

    override fun onBindPropertyChanged() {
        visibility = mediaTrack != null
        // isOwnerRequest is true only when the creator's userId equals ownerUserId. For example,
        // owner "u1" and creator "u1" give true, while a missing creator, a missing userId or a
        // different id all give false.
        param = mediaTrack?.let { track ->
            Param(
                    track.id,
                    track.imageRequest,
                    track.trackTitle,
                    track.artistName,
                    track.createdUser?.let { EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, imageRequestConfig) },
                    UserNames.getMediaTrackUserName(track.createdUser, context),
                    track.createdUser?.userId?.let { it == ownerUserId }.orFalse(),
                    isFirstRequest,
                    track.createdUser?.isOfficial.orFalse()
            )
        }
    }

    override fun createView(context: Context) = QuaraTiaTrackView(context)

    override fun bindView(view: QuaraTiaTrackView) {
        // With no param the view keeps its old content and viewRef is not replaced.
        val p = param ?: return
        view.setParam(p)

        // A weak reference lets the view be collected even though this binder outlives it.
        viewRef = WeakReference(view)
    }

    fun updateRemainTime(position: Long) {
        // Remaining time is duration minus position in the duration's units: 180000 and 60000 give
        // 120000. Nothing happens when there is no track or the view has been collected.
        val remainTime = mediaTrack?.let { it.duration - position } ?: return

        viewRef.get()?.setRemainTime(remainTime)
    }
}
