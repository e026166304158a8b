/*
 * Describes each alert that the blurred alert dialog can show as a subclass that fixes the string
 * resource ids for the title, the message and up to two buttons, plus any values the caller needs
 * back. The base class holds those ids, and each subclass passes constants to its constructor, so
 * only the subclass's own constructor arguments go into a Parcel and the ids are rebuilt on
 * restore. Every subclass except AddToPlaylistDuplicate writes its fields by hand in writeToParcel
 * and reads them back in the same order in its CREATOR companion. Subclasses with no fields write
 * and read a single int.
 */
package fm.awa.liverpool.ui.common.dialog.blurred_alert

import android.os.Parcel
import android.os.Parcelable
import app.playlist.card.PlaylistStatus
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.edit_playlist.add.selected_track.SelectedTrackAnimationParam
import kotlinx.parcelize.Parcelize

/**
 * contentId carries the fallback text for the NotAvailable subclasses that take one. Both button
 * ids default to null, so a subclass that passes only the negative id, such as the close button,
 * leaves positiveButtonResId null.
 */
sealed class BlurredAlertDialogBundle(val titleResId: Int, val messageResId: Int, val negativeButtonResId: Int? = null, val positiveButtonResId: Int? = null, val contentId: String? = null) : Parcelable {

    /**
     * fallbackText is forwarded to contentId, and writeToParcel writes contentId, so after a round
     * trip both hold the same value, including null.
     */
    class NotAvailableTrack(val trackId: String, val fallbackText: String? = null) : BlurredAlertDialogBundle(R.string.common_not_available,
        R.string.not_available_track,
        R.string.common_close,
        contentId = fallbackText) {

        /**
         * Order matters: createFromParcel reads trackId first, then the nullable contentId, so
         * swapping these writes would swap the values on restore.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(trackId)
            out.writeString(contentId)
        }

        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<NotAvailableTrack> {
            /**
             * The !! holds because writeToParcel writes the non-null trackId first; a parcel with
             * a null in that slot throws NullPointerException here.
             */
            override fun createFromParcel(parcel: Parcel) = NotAvailableTrack(parcel.readString()!!, parcel.readString())
            /**
             * Returns an all-null array of the requested size for the framework to fill.
             */
            override fun newArray(size: Int) = arrayOfNulls<NotAvailableTrack>(size)
        }

    }

    /**
     * Uses the same layout as NotAvailableTrack: the id, then contentId, read back in that order.
     */
    class NotAvailableAlbum(val albumId: String, val fallbackText: String? = null) : BlurredAlertDialogBundle(R.string.common_not_available,
        R.string.not_available_album,
        R.string.common_close,
        contentId = fallbackText) {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(albumId)
            out.writeString(contentId)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<NotAvailableAlbum> {
            override fun createFromParcel(parcel: Parcel) = NotAvailableAlbum(parcel.readString()!!, parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<NotAvailableAlbum>(size)
        }
    }

    /**
     * Uses the same id-then-contentId parcel layout as the other NotAvailable bundles with
     * fallback text.
     */
    class NotAvailableArtist(val artistId: String, val fallbackText: String? = null) : BlurredAlertDialogBundle(R.string.common_not_available,
        R.string.not_available_artist,
        R.string.common_close,
        contentId = fallbackText) {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(artistId)
            out.writeString(contentId)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<NotAvailableArtist> {
            override fun createFromParcel(parcel: Parcel) = NotAvailableArtist(parcel.readString()!!, parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<NotAvailableArtist>(size)
        }

    }

    /**
     * Uses the same id-then-contentId parcel layout, and restores fallbackText from the written
     * contentId.
     */
    class NotAvailableUser(val userId: String, val fallbackText: String? = null) : BlurredAlertDialogBundle(R.string.common_not_available,
        R.string.not_available_user,
        R.string.common_close,
        contentId = fallbackText) {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(userId)
            out.writeString(contentId)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<NotAvailableUser> {
            override fun createFromParcel(parcel: Parcel) = NotAvailableUser(parcel.readString()!!, parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<NotAvailableUser>(size)
        }

    }

    class NotAvailableComment() : BlurredAlertDialogBundle(R.string.common_not_available, R.string.not_available_comment, R.string.common_close) {

        // Bundles without state write a single marker value.
        override fun writeToParcel(out: Parcel, flags: Int) {
            // createFromParcel reads this int back, so the number of values written and read stays
            // matched.
            out.writeInt(1)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<NotAvailableComment> {
            override fun createFromParcel(parcel: Parcel): NotAvailableComment {
                // The value is read only to consume it and is never checked; a new instance is
                // built because there is no state to restore.
                parcel.readInt()
                return NotAvailableComment()
            }
            override fun newArray(size: Int) = arrayOfNulls<NotAvailableComment>(size)
        }

    }

    /**
     * Passes no contentId, so it stays null, and only tagId is written.
     */
    class NotAvailableTag(val tagId: String) : BlurredAlertDialogBundle(R.string.common_not_available, R.string.not_available_tag, R.string.common_close) {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(tagId)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<NotAvailableTag> {
            override fun createFromParcel(parcel: Parcel) = NotAvailableTag(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<NotAvailableTag>(size)
        }

    }

    /**
     * The message is picked from type; for example, BLOCKED selects
     * not_available_playlist_blocked, while the title and close button match the other
     * NotAvailable bundles. Because this when is an argument expression, it must cover every
     * PlaylistStatus constant to compile.
     */
    class NotAvailablePlaylist(val playlistId: String, val type: PlaylistStatus, val fallbackText: String? = null) : BlurredAlertDialogBundle(R.string.common_not_available,
        when (type) {
            PlaylistStatus.DELETED -> R.string.not_available_playlist_deleted
            PlaylistStatus.BLOCKED -> R.string.not_available_playlist_blocked
            PlaylistStatus.BLOCKING -> R.string.not_available_playlist_blocking
        },
        R.string.common_close, contentId = fallbackText) {

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(playlistId)
            // The status is written by name, and createFromParcel turns it back with valueOf,
            // which throws IllegalArgumentException for a name with no matching constant.
            out.writeString(type.name)
            out.writeString(contentId)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<NotAvailablePlaylist> {
            /**
             * Reads in write order: playlistId, the status name, then the nullable contentId. The
             * message id is recomputed from the restored status.
             */
            override fun createFromParcel(parcel: Parcel) = NotAvailablePlaylist(parcel.readString()!!, PlaylistStatus.valueOf(parcel.readString()!!), parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<NotAvailablePlaylist>(size)
        }

    }

    /**
     * Has no fields, so it uses the single-int scheme, and it sets only the negative close button.
     */
    class PublishPlaylistLessTracks : BlurredAlertDialogBundle(R.string.edit_playlist_publish_less_tracks_dialog_title,
        R.string.edit_playlist_publish_less_tracks_dialog_message,
        R.string.common_close) {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<PublishPlaylistLessTracks> {
            override fun createFromParcel(parcel: Parcel): PublishPlaylistLessTracks {
                parcel.readInt()
                return PublishPlaylistLessTracks()
            }
            override fun newArray(size: Int) = arrayOfNulls<PublishPlaylistLessTracks>(size)
        }

    }

    /**
     * Sets both button ids, so positiveButtonResId is non-null here, unlike in the NotAvailable
     * bundles.
     */
    class PublishPlaylist : BlurredAlertDialogBundle(R.string.blurred_alert_dialog_publish_playlist_title,
        R.string.blurred_alert_dialog_publish_playlist_subtitle,
        R.string.blurred_alert_dialog_publish_playlist_negative_button,
        R.string.blurred_alert_dialog_publish_playlist_positive_button) {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<PublishPlaylist> {
            override fun createFromParcel(parcel: Parcel): PublishPlaylist {
                parcel.readInt()
                return PublishPlaylist()
            }
            override fun newArray(size: Int) = arrayOfNulls<PublishPlaylist>(size)
        }

    }

    /**
     * The Parcelize plugin generates the Parcelable code from the primary constructor, so only
     * playlistId is written. As a data class it also gets value-based equals and hashCode, whereas
     * the hand-written subclasses compare by reference.
     */
    @Parcelize
    data class AddToPlaylistDuplicate(
            val playlistId: String
    ) : BlurredAlertDialogBundle(
            R.string.blurred_alert_dialog_add_to_playlist_duplicate_title,
            R.string.blurred_alert_dialog_add_to_playlist_duplicate_message,
            R.string.blurred_alert_dialog_add_to_playlist_duplicate_negative_button,
            R.string.blurred_alert_dialog_add_to_playlist_duplicate_positive_button
    ), Parcelable

    /**
     * Has no fields and sets both buttons; it is parceled as a single int that is read back and
     * ignored.
     */
    class LeaveWhileEditing : BlurredAlertDialogBundle(
            R.string.blurred_alert_dialog_leave_while_editing_title,
            R.string.blurred_alert_dialog_leave_while_editing_message,
            R.string.blurred_alert_dialog_leave_while_editing_negative_button,
            R.string.blurred_alert_dialog_leave_while_editing_positive_button
    ) {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<LeaveWhileEditing> {
            override fun createFromParcel(parcel: Parcel): LeaveWhileEditing {
                parcel.readInt()
                return LeaveWhileEditing()
            }
            override fun newArray(size: Int) = arrayOfNulls<LeaveWhileEditing>(size)
        }
    }

    class EditPlaylistDuplicatedTrack(val selectedTrackAnimationParam: SelectedTrackAnimationParam) : BlurredAlertDialogBundle(R.string.edit_playlist_duplicated_tracks_title,
        R.string.edit_playlist_duplicated_tracks_message,
        R.string.edit_playlist_duplicated_tracks_cancel,
        R.string.edit_playlist_duplicated_tracks_ok) {

        /**
         * Hands the whole payload to SelectedTrackAnimationParam, so this bundle's parcel layout
         * is exactly that class's. createFromParcel must read with the matching CREATOR from the
         * same position.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            selectedTrackAnimationParam.writeToParcel(out, flags)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<EditPlaylistDuplicatedTrack> {
            /**
             * Reading starts where writeToParcel began writing, since nothing else is written
             * before the parameter.
             */
            override fun createFromParcel(parcel: Parcel) = EditPlaylistDuplicatedTrack(SelectedTrackAnimationParam.CREATOR.createFromParcel(parcel))
            override fun newArray(size: Int) = arrayOfNulls<EditPlaylistDuplicatedTrack>(size)
        }

    }

    /**
     * Has no fields, shows only a close button, and uses the single-int scheme.
     */
    class ShareMyPlaylistUnpublished : BlurredAlertDialogBundle(
        R.string.share_my_playlist_unpublished_title,
        R.string.share_my_playlist_unpublished_message,
        R.string.common_close
    ) {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object CREATOR : Parcelable.Creator<ShareMyPlaylistUnpublished> {
            override fun createFromParcel(parcel: Parcel): ShareMyPlaylistUnpublished {
                parcel.readInt()
                return ShareMyPlaylistUnpublished()
            }
            override fun newArray(size: Int) = arrayOfNulls<ShareMyPlaylistUnpublished>(size)
        }
    }


    /**
     * Writes only trackId; the title, message and both button ids come from constants and are
     * restored by the constructor.
     */
    class DownloadTrack(val trackId: String) : BlurredAlertDialogBundle(
        R.string.downloaded_dialog_download_track_title,
        R.string.downloaded_dialog_download_track_message,
        R.string.downloaded_dialog_download_track_cancel,
        R.string.downloaded_dialog_download_track_ok
    ) {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(trackId)
        }

        companion object CREATOR : Parcelable.Creator<DownloadTrack> {
            /**
             * Rebuilds the bundle from the one string written; a null in that slot throws
             * NullPointerException at the !!.
             */
            override fun createFromParcel(parcel: Parcel) = DownloadTrack(parcel.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<DownloadTrack>(size)
        }
    }

}
