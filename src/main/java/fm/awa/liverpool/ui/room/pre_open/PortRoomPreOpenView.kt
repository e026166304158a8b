/*
 * Shows a room that has not opened yet: start time, texts, the host's image and name, an official
 * badge, a reaction count, a favorite icon and a background image. The view inflates its layout
 * once and stores a ViewData as the binding's roomOpenAction. setOwnerFavorited and setRoomMeta
 * forward to that ViewData, which turns a RoomMeta into distinct live data and observable fields
 * the layout reads.
 */
package fm.awa.liverpool.ui.room.pre_open

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import app.artwork.ArtworkConfig
import app.room.model.RoomMeta
import app.room.model.startAtSeconds
import app.ui.binding.RoomPreOpenBinding
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.events.PluralText
import app.ui.room.pre_open.RoomPreOpenEventListener
import app.ranking.userlist.UserNames
import fm.awa.common.extension.orFalse
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.room.dto.RoomReaction
import fm.awa.liverpool.R
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Every setter updates ViewData and then calls binding.executePendingBindings(). The listener is stored as the
 * binding's roomOpenState.
 */
class PortRoomPreOpenView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: RoomPreOpenBinding = RoomPreOpenBinding.inflate(
            LayoutInflater.from(context), this, true
    ).apply {
        setRoomOpenAction(ViewData(context))
    }

    fun setListener(listener: RoomPreOpenEventListener?) {
        binding.setRoomOpenState(listener)
        binding.executePendingBindings()
    }

    fun setOwnerFavorited(favorited: Boolean) {
        binding.roomOpenAction?.setFavorited(favorited)
        binding.executePendingBindings()
    }

    fun setRoomMeta(roomMeta: RoomMeta?) {
        binding.roomOpenAction?.bindRoomMeta(roomMeta)
        binding.executePendingBindings()
    }

    class ViewData(
        val context: Context
    ) {
        /**
         * The pattern comes from a string resource, and the locale is fixed to the default when
         * the ViewData is created. A later locale change is not reflected until a new ViewData is
         * made.
         */
        private val dateFormat = SimpleDateFormat(context.getString(R.string.room_pre_open_start_date_format), Locale.getDefault())
        private val imageHelper: ArtworkConfig = ArtworkConfig(context)
        /**
         * Built once and reused whenever a room gets the default background.
         */
        private val defaultImageRequest = EntityImageRequest.from(R.drawable.bg_room_default)

        val startDateText = DistinctStringLiveData()
        val titleText = DistinctStringLiveData()
        val descriptionText = DistinctStringLiveData()
        val roomImageRequest = DistinctMutableLiveData<EntityImageRequest>()
        val ownerText = DistinctStringLiveData()
        val officialHost = ObservableBoolean()
        val reactionText = DistinctStringLiveData()
        /**
         * Holds a drawable resource id chosen by setFavorited.
         */
        val favoriteIcon = ObservableInt()
        val defaultReactionLabel = RoomReaction.Type.DEFAULT.label
        val backgroundImageRequest = DistinctMutableLiveData<EntityImageRequest>()

        fun setFavorited(favorited: Boolean) {
            this.favoriteIcon.set(if (favorited) R.drawable.ic_fav_24_on else R.drawable.ic_fav_24_off)
        }

        /**
         * A null roomMeta clears every text and the room image, sets officialHost false and puts
         * the default image on the background. A room with no member leaves the owner text, room
         * image and reaction text null.
         */
        fun bindRoomMeta(roomMeta: RoomMeta?) {
            startDateText.set(roomMeta?.let {
                // startAtSeconds is a Duration converted to whole milliseconds, which
                // SimpleDateFormat formats as milliseconds since the epoch.
                dateFormat.format(it.startAtSeconds.inWholeMilliseconds)
            })
            titleText.set(roomMeta?.imageUrl)
            descriptionText.set(roomMeta?.status)
            roomImageRequest.set(roomMeta?.member?.let { EntityImageRequest.from(it, ImageSize.Type.THUMBNAIL, imageHelper) })
            ownerText.set(roomMeta?.member?.let { UserNames.getDetailUserName(it, context) })
            officialHost.set(roomMeta?.member?.isOfficial.orFalse())
            // The same count is passed as both arguments to the plural formatter.
            reactionText.set(roomMeta?.member?.stat?.counts?.let { PluralText.reactionCount.format(context, it.count, it.count) })
            // rooms without a background image fall back to the default one
            backgroundImageRequest.set(roomMeta
                    ?.takeIf { it.policy?.hasBackgroundImage.orFalse() }
                    ?.let { EntityImageRequest.from(it, ImageSize.Type.ROOM_LARGE, imageHelper, true) }
                    ?: defaultImageRequest)
        }
    }
}
