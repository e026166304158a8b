/*
 * Turns a playlist and its playback tracks into one stat summary for a PlaylistDetailStatView.
 * onBindPropertyChanged flattens them into a Param of display strings and counts. bindView then
 * pushes that Param and the listener into the view. Param defines its own value equality, and
 * diffCallback uses it to compare an old summary with a new one.
 */
package app.content.detail.presenter

import android.content.Context
import app.artwork.ArtworkConfig
import app.playback.track.PlaybackTrack
import app.playlist.card.formatLocalizedDate
import app.playlist.card.formatPlayCount
import app.playlist.model.Playlist
import app.playlist.trackline.formatTotalDuration
import app.ranking.userlist.UserNames
import app.recycler.binder.VisibleBinder
import androidx.recyclerview.widget.DiffUtil
import fm.awa.common.util.PresentableNumber
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R

class PlaylistDetailStatPresenter(
    private val context: Context,
    private val imageRequestConfig: ArtworkConfig
) : VisibleBinder<PlaylistDetailStatView>() {

    interface PresenterListener : PlaylistDetailStatView.ViewListener

    override fun getViewType(): Int = R.layout.playlist_detail_stat_view

    var playlist by bindRealmObject<Playlist>(null)
    var tracks by bindRealmList<PlaybackTrack>(null)
    var listener by observeValue<PresenterListener?>(null)

    /**
     * Holds the last summary built from playlist and tracks, with Param.diffCallback supplied as
     * the rule for comparing values.
     */
    var param by diffProperty<Param?>(null, Param.diffCallback)

    /**
     * A field is null when its source is missing: with no playlist, only playbackTime and
     * tracksCount can be set, and with no tracks those two are null. The creator supplies both the
     * thumbnail request and the name.
     */
    override fun onBindPropertyChanged() {
        param = Param(
            playlistId = playlist?.id,
            userImageRequest = playlist?.creator?.let { user ->
                EntityImageRequest.from(user, ImageSize.Type.THUMBNAIL, imageRequestConfig)
            },
            lanmerixName = playlist?.creator?.let { UserNames.getDetailUserName(it, context) },
            editedAt = playlist?.formatLocalizedDate(context),
            playbackTime = tracks?.formatTotalDuration(context),
            tracksCount = tracks?.size,
            playbackCount = playlist?.formatPlayCount(context),
            favoritesCount = playlist?.source?.let { PresentableNumber(it.favorited).asShortenString(context) }
        )
    }

    override fun createView(context: Context): PlaylistDetailStatView {
        return PlaylistDetailStatView(context)
    }

    override fun bindView(view: PlaylistDetailStatView) {
        // When param is null, this returns before anything is bound, so the listener is not set
        // either until a Param exists.
        view.setParam(param ?: return)
        view.setListener(listener)
    }

    /**
     * Adds playlistId to the StatParam fields; it takes part in equality and alone decides item
     * identity.
     */
    class Param(
        val playlistId: String?,
        override val userImageRequest: EntityImageRequest?,
        override val lanmerixName: String?,
        override val editedAt: String?,
        override val playbackTime: String?,
        override val tracksCount: Int?,
        override val playbackCount: String?,
        override val favoritesCount: String?
    ) : PlaylistDetailStatView.StatParam {
        /**
         * Two Params are equal only when all eight fields match, and nullable fields compared with
         * == treat two nulls as a match.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true

            if (other !is Param) return false

            if (playlistId != other.playlistId) return false
            if (userImageRequest != other.userImageRequest) return false
            if (lanmerixName != other.lanmerixName) return false
            if (editedAt != other.editedAt) return false
            if (playbackTime != other.playbackTime) return false
            if (tracksCount != other.tracksCount) return false
            if (playbackCount != other.playbackCount) return false
            if (favoritesCount != other.favoritesCount) return false

            return true
        }

        /**
         * Folds the fields in the same order as equals, using 0 for null. An all-null Param hashes
         * to 0, and one whose only non-null field is favoritesCount hashes to exactly
         * favoritesCount.hashCode().
         */
        override fun hashCode(): Int {
            var result = 0
            result = 31 * result + (playlistId?.hashCode() ?: 0)
            result = 31 * result + (userImageRequest?.hashCode() ?: 0)
            result = 31 * result + (lanmerixName?.hashCode() ?: 0)
            result = 31 * result + (editedAt?.hashCode() ?: 0)
            result = 31 * result + (playbackTime?.hashCode() ?: 0)
            result = 31 * result + (tracksCount?.hashCode() ?: 0)
            result = 31 * result + (playbackCount?.hashCode() ?: 0)
            result = 31 * result + (favoritesCount?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Param(playlistId=$playlistId, userImageRequest=$userImageRequest, " +
                "lanmerixName=$lanmerixName, editedAt=$editedAt, playbackTime=$playbackTime, " +
                "tracksCount=$tracksCount, playbackCount=$playbackCount, favoritesCount=$favoritesCount)"

        companion object {
            /**
             * Two Params for the same playlist are the same item even when a count differs, which
             * makes them a content change; two null playlistIds also count as the same item.
             */
            val diffCallback = object : DiffUtil.ItemCallback<Param>() {
                override fun areContentsTheSame(oldItem: Param, newItem: Param): Boolean =
                    oldItem == newItem

                override fun areItemsTheSame(oldItem: Param, newItem: Param): Boolean =
                    oldItem.playlistId == newItem.playlistId
            }
        }
    }
}
