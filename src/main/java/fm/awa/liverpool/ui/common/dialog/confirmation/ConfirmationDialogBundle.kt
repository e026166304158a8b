/*
 * Describes every confirmation dialog the app can show as one sealed family of Parcelable values.
 * Each subclass fixes, through the base constructor, an optional header, title and up to three
 * button labels as StringResource values, whether the dialog may be cancelled, a ScreenId and, for
 * one subclass, ScreenLogContent. The text comes from fixed resource ids, from the subclass's own
 * constructor arguments, or from a web command. Every subclass parcels only its own constructor
 * arguments, or a single int when it has none, and its @JvmField CREATOR rebuilds the object by
 * calling that constructor again, so the base properties are recomputed rather than read back.
 * Because the class is sealed, a `when` over it can be exhaustive, and any new subclass must
 * provide a matching writeToParcel and CREATOR pair that reads values in the order they were
 * written.
 */
package fm.awa.liverpool.ui.common.dialog.confirmation

import android.os.Parcel
import android.os.Parcelable
import app.analytics.screen.ScreenId
import fm.awa.data.download.dto.DownloadStorage
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.web.WebModalCommand
import fm.awa.liverpool.util.FormatStringResource
import fm.awa.liverpool.util.FormatStringResource.Factory.create as format
import fm.awa.liverpool.util.StringResource
import fm.awa.liverpool.util.StringResource.Factory.forResId
import fm.awa.liverpool.util.StringResource.Factory.forString

/**
 * Holds the content that each subclass passes up; all properties are read-only and set once. Only
 * positiveButton and screenType have no default, so every subclass must name them, even though
 * both are nullable and WebModal can pass a null positiveButton. A null header, title or button
 * means that slot is not supplied. isCancelable defaults to true, and only six subclasses set it
 * to false. No subclass writes these properties to a Parcel; they are rebuilt from constructor
 * arguments when a CREATOR runs.
 */
sealed class ConfirmationDialogBundle(
    val header: StringResource? = null,
    val title: StringResource? = null,
    val positiveButton: StringResource?,
    val negativeButton: StringResource? = null,
    val neutralButton: StringResource? = null,
    val isCancelable: Boolean = true,
    val screenType: ScreenId?,
    val screenLogContent: ScreenLogContent? = null
) : Parcelable {

    /**
     * Title-only logout prompt with positive and negative buttons and no header. It takes no
     * arguments, so every instance carries identical content, and it has no data to parcel.
     */
    class Logout : ConfirmationDialogBundle(
        title = forResId(R.string.setting_top_logout_dialog_message),
        positiveButton = forResId(R.string.setting_top_logout_dialog_ok),
        negativeButton = forResId(R.string.setting_top_logout_dialog_cancel),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        /**
         * Returns zero because nothing written by this class is a file descriptor. Every subclass
         * returns the same value.
         */
        override fun describeContents() = 0

        /**
         * With no constructor arguments there is nothing to save, but one int is still written so
         * that createFromParcel has exactly one value to consume. The write here and the read in
         * CREATOR must stay paired, because a Parcel is read by position and a missing or extra
         * value would shift everything read after this object.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Logout> {
                override fun createFromParcel(`in`: Parcel): Logout {
                    // Consumes the int written by writeToParcel and discards it. The new instance
                    // gets all of its content from the constructor.
                    `in`.readInt()
                    return Logout()
                }

                // Builds an array of the requested size with every slot null, as
                // Parcelable.Creator requires.
                override fun newArray(size: Int) = arrayOfNulls<Logout>(size)
            }
        }
    }

    /**
     * Single-button notice with a header and a title. There is no negative button, and the dialog
     * stays cancellable by default.
     */
    class CannotLogoutForStandard : ConfirmationDialogBundle(
        header = forResId(R.string.setting_top_cannot_logout_for_standard_dialog_title),
        title = forResId(R.string.setting_top_cannot_logout_for_standard_dialog_message),
        positiveButton = forResId(R.string.setting_top_cannot_logout_for_standard_dialog_ok),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Same one-int round trip as Logout; createFromParcel reads this value back and
            // ignores it.
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CannotLogoutForStandard> {
                override fun createFromParcel(`in`: Parcel): CannotLogoutForStandard {
                    `in`.readInt()
                    return CannotLogoutForStandard()
                }

                override fun newArray(size: Int) = arrayOfNulls<CannotLogoutForStandard>(size)
            }
        }
    }

    /**
     * Same header and title layout as CannotLogoutForStandard, but with a negative button added.
     * The two classes use separate resource sets, so their text can differ independently.
     */
    class CannotLogoutForFree : ConfirmationDialogBundle(
        header = forResId(R.string.setting_top_cannot_logout_for_free_dialog_title),
        title = forResId(R.string.setting_top_cannot_logout_for_free_dialog_message),
        positiveButton = forResId(R.string.setting_top_cannot_logout_for_free_dialog_ok),
        negativeButton = forResId(R.string.setting_top_cannot_logout_for_free_dialog_cancel),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CannotLogoutForFree> {
                override fun createFromParcel(`in`: Parcel): CannotLogoutForFree {
                    `in`.readInt()
                    return CannotLogoutForFree()
                }

                override fun newArray(size: Int) = arrayOfNulls<CannotLogoutForFree>(size)
            }
        }
    }

    /**
     * The caller chooses the message by passing a string resource id, which becomes the title. The
     * buttons are fixed. messageResId is the only state, so it is the only value parcelled.
     */
    class Playback(val messageResId: Int) : ConfirmationDialogBundle(
        title = forResId(messageResId),
        positiveButton = forResId(R.string.confirm_to_play_ok),
        negativeButton = forResId(R.string.confirm_to_play_cancel),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Stores the resource id itself, not the resolved text. If messageResId is 42, the
            // Parcel holds 42, and createFromParcel calls Playback(42), which rebuilds title as
            // forResId(42).
            out.writeInt(messageResId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Playback> {
                override fun createFromParcel(`in`: Parcel): Playback {
                    // Reads the single int written above. The constructor then recomputes title
                    // from it.
                    val messageResId = `in`.readInt()
                    return Playback(messageResId)
                }

                override fun newArray(size: Int) = arrayOfNulls<Playback>(size)
            }
        }
    }

    /**
     * Copies the web command's fields into the dialog slots: command.title becomes title,
     * command.message becomes header, and the two labels become the positive and negative buttons.
     * Any of these that is null on the command stays null here, including positiveButton. The
     * dialog cannot be cancelled. It is the only subclass that takes screenType from its input and
     * the only one that sets screenLogContent, which it builds from urlForLog.
     */
    class WebModal(val command: WebModalCommand.Dialog, val urlForLog: String) : ConfirmationDialogBundle(
        title = command.title?.let { forString(it) },
        header = command.message?.let { forString(it) },
        positiveButton = command.positiveLabel?.let { forString(it) },
        negativeButton = command.negativeLabel?.let { forString(it) },
        isCancelable = false,
        screenType = command.screenType,
        screenLogContent = ScreenLogContent.ForUrl(urlForLog)
    ) {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Lets the command write its own fields first and appends urlForLog after them.
            // createFromParcel must read in the same order: the command through its CREATOR, then
            // the string.
            command.writeToParcel(out, flags)
            out.writeString(urlForLog)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<WebModal> {
                override fun createFromParcel(`in`: Parcel): WebModal {
                    // The named arguments are evaluated in the order written, so the command is
                    // read before urlForLog, matching writeToParcel. The `!!` throws if a null
                    // string is read. That cannot happen for a Parcel written by this class,
                    // because urlForLog is a non-null String.
                    return WebModal(
                        command = WebModalCommand.Dialog.CREATOR.createFromParcel(`in`),
                        urlForLog = `in`.readString()!!
                    )

                }

                override fun newArray(size: Int) = arrayOfNulls<WebModal>(size)
            }
        }
    }

    /**
     * Header, title and two buttons, all drawn from one resource group, with default
     * cancellability. It takes no arguments.
     */
    class AlreadyPurchasedOnIOS : ConfirmationDialogBundle(
        header = forResId(R.string.setting_account_already_purchased_on_ios_dialog_title),
        title = forResId(R.string.setting_account_already_purchased_on_ios_dialog_message),
        positiveButton = forResId(R.string.setting_account_already_purchased_on_ios_dialog_positive),
        negativeButton = forResId(R.string.setting_account_already_purchased_on_ios_dialog_negative),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AlreadyPurchasedOnIOS> {
                override fun createFromParcel(`in`: Parcel): AlreadyPurchasedOnIOS {
                    `in`.readInt()
                    return AlreadyPurchasedOnIOS()
                }

                override fun newArray(size: Int) = arrayOfNulls<AlreadyPurchasedOnIOS>(size)
            }
        }
    }

    /**
     * Same structure as the previous class with its own resource group. The two are told apart
     * only by their type.
     */
    class AlreadyPurchasedOnWeb : ConfirmationDialogBundle(
        header = forResId(R.string.setting_account_already_purchased_on_web_dialog_title),
        title = forResId(R.string.setting_account_already_purchased_on_web_dialog_message),
        positiveButton = forResId(R.string.setting_account_already_purchased_on_web_dialog_positive),
        negativeButton = forResId(R.string.setting_account_already_purchased_on_web_dialog_negative),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AlreadyPurchasedOnWeb> {
                override fun createFromParcel(`in`: Parcel): AlreadyPurchasedOnWeb {
                    `in`.readInt()
                    return AlreadyPurchasedOnWeb()
                }

                override fun newArray(size: Int) = arrayOfNulls<AlreadyPurchasedOnWeb>(size)
            }
        }
    }

    /**
     * A third variant of the same four-slot layout, again with its own resource group and no
     * arguments.
     */
    class AlreadyPurchasedOnBoku : ConfirmationDialogBundle(
        header = forResId(R.string.setting_account_already_purchased_on_boku_dialog_title),
        title = forResId(R.string.setting_account_already_purchased_on_boku_dialog_message),
        positiveButton = forResId(R.string.setting_account_already_purchased_on_boku_dialog_positive),
        negativeButton = forResId(R.string.setting_account_already_purchased_on_boku_dialog_negative),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AlreadyPurchasedOnBoku> {
                override fun createFromParcel(`in`: Parcel): AlreadyPurchasedOnBoku {
                    `in`.readInt()
                    return AlreadyPurchasedOnBoku()
                }

                override fun newArray(size: Int) = arrayOfNulls<AlreadyPurchasedOnBoku>(size)
            }
        }
    }

    /**
     * Four-slot dialog (header, title, positive, negative) with fixed text and no parcelled state
     * beyond the one-int placeholder round trip.
     */
    class ChangeArtistPlan : ConfirmationDialogBundle(
        header = forResId(R.string.setting_account_change_artist_plan_dialog_title),
        title = forResId(R.string.setting_account_change_artist_plan_dialog_message),
        positiveButton = forResId(R.string.setting_account_change_artist_plan_dialog_positive),
        negativeButton = forResId(R.string.setting_account_change_artist_plan_dialog_negative),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ChangeArtistPlan> {
                override fun createFromParcel(`in`: Parcel): ChangeArtistPlan {
                    `in`.readInt()
                    return ChangeArtistPlan()
                }

                override fun newArray(size: Int) = arrayOfNulls<ChangeArtistPlan>(size)
            }
        }
    }

    /**
     * Four-slot dialog with fixed text. As with other argument-free subclasses, every instance is
     * interchangeable, but equality is still by identity because this is not a data class.
     */
    class AddToQueueLimit : ConfirmationDialogBundle(
        header = forResId(R.string.player_queue_limit_dialog_title),
        title = forResId(R.string.player_queue_limit_dialog_message),
        positiveButton = forResId(R.string.player_queue_limit_dialog_ok),
        negativeButton = forResId(R.string.player_queue_limit_dialog_cancel),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<AddToQueueLimit> {
                override fun createFromParcel(`in`: Parcel): AddToQueueLimit {
                    `in`.readInt()
                    return AddToQueueLimit()
                }

                override fun newArray(size: Int) = arrayOfNulls<AddToQueueLimit>(size)
            }
        }
    }

    /**
     * Title, positive and negative buttons, with no header.
     */
    class DeleteMyPlaylist : ConfirmationDialogBundle(
        title = forResId(R.string.my_playlist_detail_delete_dialog_message),
        positiveButton = forResId(R.string.my_playlist_detail_delete_dialog_ok),
        negativeButton = forResId(R.string.my_playlist_detail_delete_dialog_cancel),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DeleteMyPlaylist> {
                override fun createFromParcel(`in`: Parcel): DeleteMyPlaylist {
                    `in`.readInt()
                    return DeleteMyPlaylist()
                }

                override fun newArray(size: Int) = arrayOfNulls<DeleteMyPlaylist>(size)
            }
        }

    }

    /**
     * Has a header but no title, so the header carries the whole message. The same layout is used
     * by the three comment-deletion dialogs further down.
     */
    class DeleteDownloadedTrack : ConfirmationDialogBundle(
        header = forResId(R.string.downloaded_delete_track_dialog_title),
        positiveButton = forResId(R.string.downloaded_delete_track_dialog_ok),
        negativeButton = forResId(R.string.downloaded_delete_track_dialog_cancel),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DeleteDownloadedTrack> {
                override fun createFromParcel(`in`: Parcel): DeleteDownloadedTrack {
                    `in`.readInt()
                    return DeleteDownloadedTrack()
                }

                override fun newArray(size: Int) = arrayOfNulls<DeleteDownloadedTrack>(size)
            }
        }
    }

    /**
     * Unlike DeleteDownloadedTrack, this has both a header and a title, plus two buttons.
     */
    class DeleteDownloadedAlbum : ConfirmationDialogBundle(
        header = forResId(R.string.downloaded_delete_album_dialog_title),
        title = forResId(R.string.downloaded_delete_album_dialog_message),
        positiveButton = forResId(R.string.downloaded_delete_album_dialog_ok),
        negativeButton = forResId(R.string.downloaded_delete_album_dialog_cancel),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DeleteDownloadedAlbum> {
                override fun createFromParcel(`in`: Parcel): DeleteDownloadedAlbum {
                    `in`.readInt()
                    return DeleteDownloadedAlbum()
                }

                override fun newArray(size: Int) = arrayOfNulls<DeleteDownloadedAlbum>(size)
            }
        }
    }

    /**
     * Same layout as DeleteDownloadedAlbum, with its own resource group.
     */
    class DeleteDownloadedPlaylist : ConfirmationDialogBundle(
        header = forResId(R.string.downloaded_delete_playlist_dialog_title),
        title = forResId(R.string.downloaded_delete_playlist_dialog_message),
        positiveButton = forResId(R.string.downloaded_delete_playlist_dialog_ok),
        negativeButton = forResId(R.string.downloaded_delete_playlist_dialog_cancel),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DeleteDownloadedPlaylist> {
                override fun createFromParcel(`in`: Parcel): DeleteDownloadedPlaylist {
                    `in`.readInt()
                    return DeleteDownloadedPlaylist()
                }

                override fun newArray(size: Int) = arrayOfNulls<DeleteDownloadedPlaylist>(size)
            }
        }
    }

    /**
     * Four-slot confirmation with fixed text. The name is kept as it stands; nothing in it changes
     * how the dialog is built or parcelled.
     */
    class SearchEntryStartAutoGalraTro : ConfirmationDialogBundle(
        header = forResId(R.string.auto_music_recognition_confirmation_dialog_title),
        title = forResId(R.string.auto_music_recognition_confirmation_dialog_message),
        positiveButton = forResId(R.string.auto_music_recognition_confirmation_dialog_positive_button),
        negativeButton = forResId(R.string.auto_music_recognition_confirmation_dialog_negative_button),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SearchEntryStartAutoGalraTro> {
                override fun createFromParcel(`in`: Parcel): SearchEntryStartAutoGalraTro {
                    `in`.readInt()
                    return SearchEntryStartAutoGalraTro()
                }

                override fun newArray(size: Int) = arrayOfNulls<SearchEntryStartAutoGalraTro>(size)
            }
        }
    }

    /**
     * Shows exactly the same title and shared common_delete and common_cancel labels as
     * LibraryDeleteHistories. The two produce identical dialogs, and callers can distinguish them
     * only by type.
     */
    class TrackPlaybackHistoryDeleteAll : ConfirmationDialogBundle(
        title = forResId(R.string.library_delete_all_histories_dialog_title),
        positiveButton = forResId(R.string.common_delete),
        negativeButton = forResId(R.string.common_cancel),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<TrackPlaybackHistoryDeleteAll> {
                override fun createFromParcel(`in`: Parcel): TrackPlaybackHistoryDeleteAll {
                    `in`.readInt()
                    return TrackPlaybackHistoryDeleteAll()
                }

                override fun newArray(size: Int) = arrayOfNulls<TrackPlaybackHistoryDeleteAll>(size)
            }
        }
    }

    /**
     * Single positive button with isCancelable false, so the dialog can only be left through that
     * button. It uses a header and a title from one resource group.
     */
    class GalraTroHistoryDeleteTrack : ConfirmationDialogBundle(
        header = forResId(R.string.search_music_recognition_history_no_result_dialog_title),
        title = forResId(R.string.search_music_recognition_history_no_result_dialog_message),
        positiveButton = forResId(R.string.search_music_recognition_history_no_result_dialog_button),
        isCancelable = false,
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GalraTroHistoryDeleteTrack> {
                override fun createFromParcel(`in`: Parcel): GalraTroHistoryDeleteTrack {
                    `in`.readInt()
                    return GalraTroHistoryDeleteTrack()
                }

                override fun newArray(size: Int) = arrayOfNulls<GalraTroHistoryDeleteTrack>(size)
            }
        }
    }

    /**
     * Title with positive and negative buttons, no header, cancellable by default.
     */
    class GalraTroHistoryDeleteAll : ConfirmationDialogBundle(
        title = forResId(R.string.search_music_recognition_history_confirm_delete_all_dialog_title),
        positiveButton = forResId(R.string.search_music_recognition_history_confirm_delete_all_dialog_ok),
        negativeButton = forResId(R.string.search_music_recognition_history_confirm_delete_all_dialog_cancel),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GalraTroHistoryDeleteAll> {
                override fun createFromParcel(`in`: Parcel): GalraTroHistoryDeleteAll {
                    `in`.readInt()
                    return GalraTroHistoryDeleteAll()
                }

                override fun newArray(size: Int) = arrayOfNulls<GalraTroHistoryDeleteAll>(size)
            }
        }
    }

    /**
     * Single positive button with isCancelable false, like GalraTroHistoryDeleteTrack.
     */
    class GalraTroHistoryRecognizing : ConfirmationDialogBundle(
        header = forResId(R.string.search_music_recognition_history_recognizing_dialog_title),
        title = forResId(R.string.search_music_recognition_history_recognizing_dialog_message),
        positiveButton = forResId(R.string.search_music_recognition_history_recognizing_dialog_button),
        isCancelable = false,
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GalraTroHistoryRecognizing> {
                // Rebuilds the dialog with no arguments after consuming the one int written by
                // writeToParcel. Its non-cancellable flag comes back from the constructor, not
                // from the Parcel.
                override fun createFromParcel(`in`: Parcel): GalraTroHistoryRecognizing {
                    `in`.readInt()
                    return GalraTroHistoryRecognizing()
                }

                override fun newArray(size: Int) = arrayOfNulls<GalraTroHistoryRecognizing>(size)
            }
        }
    }

    /**
     * Header, title and a single positive button. Unlike the two preceding history dialogs, this
     * one keeps the default and can be cancelled.
     */
    class GalraTroTrackSavedByFingerPrint : ConfirmationDialogBundle(
        header = forResId(R.string.search_music_recognition_listening_track_saved_dialog_title),
        title = forResId(R.string.search_music_recognition_listening_track_saved_dialog_message),
        positiveButton = forResId(R.string.search_music_recognition_listening_track_saved_dialog_ok),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<GalraTroTrackSavedByFingerPrint> {
                override fun createFromParcel(`in`: Parcel): GalraTroTrackSavedByFingerPrint {
                    `in`.readInt()
                    return GalraTroTrackSavedByFingerPrint()
                }

                override fun newArray(size: Int) = arrayOfNulls<GalraTroTrackSavedByFingerPrint>(size)
            }
        }
    }

    /**
     * First of three data-management prompts that share one layout: title, positive and negative
     * buttons, no header. Each draws from its own resource group.
     */
    class SettingDataManagementDeleteAllDownloaded : ConfirmationDialogBundle(
        title = forResId(R.string.setting_data_management_remove_downloaded_dialog_message),
        positiveButton = forResId(R.string.setting_data_management_remove_downloaded_dialog_ok),
        negativeButton = forResId(R.string.setting_data_management_remove_downloaded_dialog_cancel),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SettingDataManagementDeleteAllDownloaded> {
                override fun createFromParcel(`in`: Parcel): SettingDataManagementDeleteAllDownloaded {
                    `in`.readInt()
                    return SettingDataManagementDeleteAllDownloaded()
                }

                override fun newArray(size: Int) = arrayOfNulls<SettingDataManagementDeleteAllDownloaded>(size)
            }
        }
    }

    /**
     * Same layout as the previous prompt, with cache-removal resources.
     */
    class SettingDataManagementDeleteAllCache : ConfirmationDialogBundle(
        title = forResId(R.string.setting_data_management_remove_cache_dialog_message),
        positiveButton = forResId(R.string.setting_data_management_remove_cache_dialog_ok),
        negativeButton = forResId(R.string.setting_data_management_remove_cache_dialog_cancel),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SettingDataManagementDeleteAllCache> {
                override fun createFromParcel(`in`: Parcel): SettingDataManagementDeleteAllCache {
                    `in`.readInt()
                    return SettingDataManagementDeleteAllCache()
                }

                override fun newArray(size: Int) = arrayOfNulls<SettingDataManagementDeleteAllCache>(size)
            }
        }
    }

    /**
     * Same layout again, with download-history resources.
     */
    class SettingDataManagementDeleteAllDownloadHistory : ConfirmationDialogBundle(
        title = forResId(R.string.setting_data_management_remove_download_history_dialog_message),
        positiveButton = forResId(R.string.setting_data_management_remove_download_history_dialog_ok),
        negativeButton = forResId(R.string.setting_data_management_remove_download_history_dialog_cancel),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SettingDataManagementDeleteAllDownloadHistory> {
                override fun createFromParcel(`in`: Parcel): SettingDataManagementDeleteAllDownloadHistory {
                    `in`.readInt()
                    return SettingDataManagementDeleteAllDownloadHistory()
                }

                override fun newArray(size: Int) = arrayOfNulls<SettingDataManagementDeleteAllDownloadHistory>(size)
            }
        }
    }

    /**
     * Title and two buttons, no header. Its negative label resource ends in "ng" rather than
     * "cancel", but it fills the negativeButton slot like any other.
     */
    class PlayerQueueClearQueue : ConfirmationDialogBundle(
        title = forResId(R.string.player_queue_delete_dialog_message),
        positiveButton = forResId(R.string.player_queue_delete_dialog_ok),
        negativeButton = forResId(R.string.player_queue_delete_dialog_ng),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PlayerQueueClearQueue> {
                override fun createFromParcel(`in`: Parcel): PlayerQueueClearQueue {
                    `in`.readInt()
                    return PlayerQueueClearQueue()
                }

                override fun newArray(size: Int) = arrayOfNulls<PlayerQueueClearQueue>(size)
            }
        }
    }

    /**
     * First of four prompts that share one layout (title, positive and negative buttons, no
     * header). They differ only in the resource group each uses.
     */
    class NotDownloadedTrackDeleteAll : ConfirmationDialogBundle(
        title = forResId(R.string.not_downloaded_track_all_delete_message),
        positiveButton = forResId(R.string.not_downloaded_track_all_delete_ok),
        negativeButton = forResId(R.string.not_downloaded_track_all_delete_cancel),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NotDownloadedTrackDeleteAll> {
                override fun createFromParcel(`in`: Parcel): NotDownloadedTrackDeleteAll {
                    `in`.readInt()
                    return NotDownloadedTrackDeleteAll()
                }

                override fun newArray(size: Int) = arrayOfNulls<NotDownloadedTrackDeleteAll>(size)
            }
        }
    }

    /**
     * Same layout as NotDownloadedTrackDeleteAll with album resources.
     */
    class NotDownloadedAlbumDeleteAll : ConfirmationDialogBundle(
        title = forResId(R.string.not_downloaded_album_all_delete_message),
        positiveButton = forResId(R.string.not_downloaded_album_all_delete_ok),
        negativeButton = forResId(R.string.not_downloaded_album_all_delete_cancel),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NotDownloadedAlbumDeleteAll> {
                override fun createFromParcel(`in`: Parcel): NotDownloadedAlbumDeleteAll {
                    `in`.readInt()
                    return NotDownloadedAlbumDeleteAll()
                }

                override fun newArray(size: Int) = arrayOfNulls<NotDownloadedAlbumDeleteAll>(size)
            }
        }
    }

    /**
     * Same layout with artist resources.
     */
    class NotDownloadedArtistDeleteAll : ConfirmationDialogBundle(
        title = forResId(R.string.not_downloaded_artist_all_delete_message),
        positiveButton = forResId(R.string.not_downloaded_artist_all_delete_ok),
        negativeButton = forResId(R.string.not_downloaded_artist_all_delete_cancel),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NotDownloadedArtistDeleteAll> {
                override fun createFromParcel(`in`: Parcel): NotDownloadedArtistDeleteAll {
                    `in`.readInt()
                    return NotDownloadedArtistDeleteAll()
                }

                override fun newArray(size: Int) = arrayOfNulls<NotDownloadedArtistDeleteAll>(size)
            }
        }
    }

    /**
     * Same layout with playlist resources.
     */
    class NotDownloadedPlaylistDeleteAll : ConfirmationDialogBundle(
        title = forResId(R.string.not_downloaded_playlist_all_delete_message),
        positiveButton = forResId(R.string.not_downloaded_playlist_all_delete_ok),
        negativeButton = forResId(R.string.not_downloaded_playlist_all_delete_cancel),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NotDownloadedPlaylistDeleteAll> {
                override fun createFromParcel(`in`: Parcel): NotDownloadedPlaylistDeleteAll {
                    `in`.readInt()
                    return NotDownloadedPlaylistDeleteAll()
                }

                override fun newArray(size: Int) = arrayOfNulls<NotDownloadedPlaylistDeleteAll>(size)
            }
        }
    }

    /**
     * Content is identical to TrackPlaybackHistoryDeleteAll: same title resource and the same
     * common delete and cancel labels.
     */
    class LibraryDeleteHistories : ConfirmationDialogBundle(
        title = forResId(R.string.library_delete_all_histories_dialog_title),
        positiveButton = forResId(R.string.common_delete),
        negativeButton = forResId(R.string.common_cancel),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<LibraryDeleteHistories> {
                override fun createFromParcel(`in`: Parcel): LibraryDeleteHistories {
                    `in`.readInt()
                    return LibraryDeleteHistories()
                }

                override fun newArray(size: Int) = arrayOfNulls<LibraryDeleteHistories>(size)
            }
        }
    }

    /**
     * Header, title and two buttons from one resource group, cancellable by default.
     */
    class NotDownloadedDownloadAll : ConfirmationDialogBundle(
        header = forResId(R.string.not_downloaded_download_all_title),
        title = forResId(R.string.not_downloaded_download_all_message),
        positiveButton = forResId(R.string.not_downloaded_download_all_ok),
        negativeButton = forResId(R.string.not_downloaded_download_all_cancel),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NotDownloadedDownloadAll> {
                override fun createFromParcel(`in`: Parcel): NotDownloadedDownloadAll {
                    `in`.readInt()
                    return NotDownloadedDownloadAll()
                }

                override fun newArray(size: Int) = arrayOfNulls<NotDownloadedDownloadAll>(size)
            }
        }
    }

    /**
     * The only subclass that reports ScreenId.ALERT_START_DISCOVERY instead of FULL_SCREEN_ALERT.
     * Everything else follows the four-slot layout.
     */
    class StartDiscoverySkip : ConfirmationDialogBundle(
        header = forResId(R.string.start_discovery_skip_dialog_title),
        title = forResId(R.string.start_discovery_skip_dialog_message),
        positiveButton = forResId(R.string.start_discovery_skip_dialog_positive),
        negativeButton = forResId(R.string.start_discovery_skip_dialog_negative),
        screenType = ScreenId.ALERT_START_DISCOVERY
    ) {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<StartDiscoverySkip> {
                override fun createFromParcel(`in`: Parcel): StartDiscoverySkip {
                    `in`.readInt()
                    return StartDiscoverySkip()
                }

                override fun newArray(size: Int) = arrayOfNulls<StartDiscoverySkip>(size)
            }
        }
    }

    /**
     * The dialog text is fixed and does not depend on key or timestamp. Those two values are only
     * carried with the bundle and parcelled.
     */
    class SetFullPlaybackMode(val key: String?, val timestamp: Long) : ConfirmationDialogBundle(
        header = forResId(R.string.player_full_screen_lyrics_restrict_to_seek_by_mode_title),
        title = forResId(R.string.player_full_screen_lyrics_restrict_to_seek_by_mode_message),
        positiveButton = forResId(R.string.player_full_screen_lyrics_restrict_to_seek_by_mode_ok),
        negativeButton = forResId(R.string.player_full_screen_lyrics_restrict_to_seek_by_mode_cancel),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes key before timestamp, and createFromParcel reads them in that order. A null
            // key is written as a null string and read back as null, which the nullable parameter
            // accepts.
            out.writeString(key)
            out.writeLong(timestamp)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SetFullPlaybackMode> {
                override fun createFromParcel(`in`: Parcel): SetFullPlaybackMode {
                    // Must read the string before the long to match writeToParcel. Swapping the
                    // two reads would misread both values.
                    val key = `in`.readString()
                    val timestamp = `in`.readLong()
                    return SetFullPlaybackMode(key, timestamp)
                }

                override fun newArray(size: Int) = arrayOfNulls<SetFullPlaybackMode>(size)
            }
        }
    }

    /**
     * The title is built by formatting a message resource with userName, so the name shown in the
     * message is whatever StringResource the caller passes. Being a data class, two instances are
     * equal when userId and userName are equal.
     */
    data class BlockUser(val userId: String, val userName: StringResource) : ConfirmationDialogBundle(
        header = forResId(R.string.block_user_confirm_dialog_title),
        title = format(R.string.block_user_confirm_dialog_message, userName),
        positiveButton = forResId(R.string.block_user_confirm_dialog_ok),
        negativeButton = forResId(R.string.block_user_confirm_dialog_cancel),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(userId)
            // writeParcelable records the concrete class of userName along with its content, so
            // reading it back needs a class loader that can find that class. createFromParcel uses
            // BlockUser's own loader.
            out.writeParcelable(userName, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<BlockUser> {
                override fun createFromParcel(`in`: Parcel): BlockUser {
                    // Reads userId then userName, matching the write order. Either `!!` throws if
                    // a null comes back, which does not happen for a Parcel written by this class
                    // because both fields are non-null.
                    return BlockUser(
                        userId = `in`.readString()!!,
                        userName = `in`.readParcelable(BlockUser::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<BlockUser>(size)
            }
        }
    }

    /**
     * Single-button follow-up with header and title, no arguments, cancellable.
     */
    class BlockUserCompleted : ConfirmationDialogBundle(
        header = forResId(R.string.block_user_complete_dialog_title),
        title = forResId(R.string.block_user_complete_dialog_message),
        positiveButton = forResId(R.string.block_user_complete_dialog_ok),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<BlockUserCompleted> {
                override fun createFromParcel(`in`: Parcel): BlockUserCompleted {
                    `in`.readInt()
                    return BlockUserCompleted()
                }

                override fun newArray(size: Int) = arrayOfNulls<BlockUserCompleted>(size)
            }
        }
    }

    /**
     * Same construction and parcelling as BlockUser, but this is a plain class, so two instances
     * with the same userId and userName are not equal.
     */
    class UnblockUser(val userId: String, val userName: StringResource) : ConfirmationDialogBundle(
        header = forResId(R.string.unblock_user_confirm_dialog_title),
        title = format(R.string.unblock_user_confirm_dialog_message, userName),
        positiveButton = forResId(R.string.unblock_user_confirm_dialog_ok),
        negativeButton = forResId(R.string.unblock_user_confirm_dialog_cancel),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(userId)
            out.writeParcelable(userName, flags)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<UnblockUser> {
                override fun createFromParcel(`in`: Parcel): UnblockUser {
                    // Reads userId and then userName, in the order writeToParcel wrote them. The
                    // class loader lets the concrete StringResource type be found.
                    return UnblockUser(
                        userId = `in`.readString()!!,
                        userName = `in`.readParcelable(UnblockUser::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<UnblockUser>(size)
            }
        }
    }

    /**
     * Header-only text with two buttons. commentId is the only state and the only value parcelled.
     * As a data class, equality compares commentId.
     */
    data class DeleteComment(val commentId: String) : ConfirmationDialogBundle(
        header = forResId(R.string.comment_delete_dialog_title),
        positiveButton = forResId(R.string.comment_delete_dialog_positive),
        negativeButton = forResId(R.string.comment_delete_dialog_negative),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(commentId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DeleteComment> {
                override fun createFromParcel(`in`: Parcel): DeleteComment {
                    // The `!!` throws if the Parcel holds a null string. A Parcel written by
                    // writeToParcel always holds commentId, which is non-null.
                    val commentId = `in`.readString()!!
                    return DeleteComment(commentId)
                }

                override fun newArray(size: Int) = arrayOfNulls<DeleteComment>(size)
            }
        }
    }

    /**
     * Uses exactly the same resources as DeleteComment, so the dialogs look identical. The type
     * and replyId are what distinguish a reply deletion from a comment deletion.
     */
    data class DeleteCommentReply(val replyId: String) : ConfirmationDialogBundle(
        header = forResId(R.string.comment_delete_dialog_title),
        positiveButton = forResId(R.string.comment_delete_dialog_positive),
        negativeButton = forResId(R.string.comment_delete_dialog_negative),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(replyId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DeleteCommentReply> {
                override fun createFromParcel(`in`: Parcel): DeleteCommentReply {
                    val replyId = `in`.readString()!!
                    return DeleteCommentReply(replyId)
                }

                override fun newArray(size: Int) = arrayOfNulls<DeleteCommentReply>(size)
            }
        }
    }

    /**
     * Header-only text with two buttons, no arguments.
     */
    class DeleteCommentDraft : ConfirmationDialogBundle(
        header = forResId(R.string.comment_delete_draft_dialog_title),
        positiveButton = forResId(R.string.comment_delete_draft_dialog_positive),
        negativeButton = forResId(R.string.comment_delete_draft_dialog_negative),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DeleteCommentDraft> {
                override fun createFromParcel(`in`: Parcel): DeleteCommentDraft {
                    `in`.readInt()
                    return DeleteCommentDraft()
                }

                override fun newArray(size: Int) = arrayOfNulls<DeleteCommentDraft>(size)
            }
        }
    }

    /**
     * Header, title and a single positive button, cancellable by default.
     */
    class NotesOnPurchasing : ConfirmationDialogBundle(
        header = forResId(R.string.notes_of_purchasing_title),
        title = forResId(R.string.notes_of_purchasing_description),
        positiveButton = forResId(R.string.notes_of_purchasing_ok),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NotesOnPurchasing> {
                override fun createFromParcel(`in`: Parcel): NotesOnPurchasing {
                    `in`.readInt()
                    return NotesOnPurchasing()
                }

                override fun newArray(size: Int) = arrayOfNulls<NotesOnPurchasing>(size)
            }
        }
    }

    /**
     * The account string is inserted into the title by formatting the message resource with
     * forString(account). The button resources are shared with the other unlink dialogs.
     */
    class UnlinkGoogle(val account: String) : ConfirmationDialogBundle(
        header = forResId(R.string.setting_account_unlink_google_title),
        title = format(
            R.string.setting_account_unlink_google_message,
            forString(account)
        ),
        positiveButton = forResId(R.string.setting_account_unlink_button_ok),
        negativeButton = forResId(R.string.setting_account_unlink_button_cancel),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Only account is stored. The formatted title is rebuilt from it when CREATOR calls
            // the constructor.
            out.writeString(account)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<UnlinkGoogle> {
                override fun createFromParcel(`in`: Parcel): UnlinkGoogle {
                    return UnlinkGoogle(
                        account = `in`.readString()!!
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<UnlinkGoogle>(size)
            }
        }
    }

    /**
     * Unlike the other unlink dialogs, this one takes no account and uses a fixed title resource.
     * It therefore falls back to the one-int round trip.
     */
    class UnlinkApple : ConfirmationDialogBundle(
        header = forResId(R.string.setting_account_unlink_apple_title),
        title = forResId(R.string.setting_account_unlink_apple_message),
        positiveButton = forResId(R.string.setting_account_unlink_button_ok),
        negativeButton = forResId(R.string.setting_account_unlink_button_cancel),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<UnlinkApple> {
                override fun createFromParcel(`in`: Parcel): UnlinkApple {
                    `in`.readInt()
                    return UnlinkApple()
                }

                override fun newArray(size: Int) = arrayOfNulls<UnlinkApple>(size)
            }
        }
    }

    /**
     * Same pattern as the first account-formatted unlink dialog: the title is formatted with the
     * account string, and the shared unlink buttons are used.
     */
    class UnlinkFacebook(val account: String) : ConfirmationDialogBundle(
        header = forResId(R.string.setting_account_unlink_facebook_title),
        title = format(
            R.string.setting_account_unlink_facebook_message,
            forString(account)
        ),
        positiveButton = forResId(R.string.setting_account_unlink_button_ok),
        negativeButton = forResId(R.string.setting_account_unlink_button_cancel),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(account)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<UnlinkFacebook> {
                override fun createFromParcel(`in`: Parcel): UnlinkFacebook {
                    return UnlinkFacebook(
                        account = `in`.readString()!!
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<UnlinkFacebook>(size)
            }
        }
    }

    /**
     * A third account-formatted unlink dialog with its own header and message resources and the
     * shared buttons.
     */
    class UnlinkTwitter(val account: String) : ConfirmationDialogBundle(
        header = forResId(R.string.setting_account_unlink_twitter_title),
        title = format(
            R.string.setting_account_unlink_twitter_message,
            forString(account)
        ),
        positiveButton = forResId(R.string.setting_account_unlink_button_ok),
        negativeButton = forResId(R.string.setting_account_unlink_button_cancel),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(account)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<UnlinkTwitter> {
                override fun createFromParcel(`in`: Parcel): UnlinkTwitter {
                    return UnlinkTwitter(
                        account = `in`.readString()!!
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<UnlinkTwitter>(size)
            }
        }
    }

    /**
     * The title is built directly from the password string with forString, not from a resource.
     * The parameter is nullable, so forString receives null when password is null.
     */
    class ResetPassword(val password: String?) : ConfirmationDialogBundle(
        header = forResId(R.string.setting_account_reset_password_dialog_title),
        title = forString(password),
        positiveButton = forResId(R.string.setting_account_reset_password_dialog_ok),
        negativeButton = forResId(R.string.setting_account_reset_password_dialog_cancel),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes the nullable password as is. readString returns null for a written null, so a
            // null password survives the round trip.
            out.writeString(password)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ResetPassword> {
                override fun createFromParcel(`in`: Parcel): ResetPassword {
                    val password = `in`.readString()
                    return ResetPassword(password)
                }

                override fun newArray(size: Int) = arrayOfNulls<ResetPassword>(size)
            }
        }
    }

    /**
     * Non-cancellable two-button dialog. Its negative button uses the start_without_login resource
     * instead of a cancel label. awaAuthId does not affect the text; it is the only parcelled
     * value.
     */
    class RestoreSubscriptionBeforeLogin(
        val awaAuthId: String
    ) : ConfirmationDialogBundle(
        header = forResId(R.string.billing_restore_dialog_title),
        title = forResId(R.string.billing_restore_dialog_message),
        positiveButton = forResId(R.string.billing_restore_dialog_ok),
        negativeButton = forResId(R.string.billing_restore_dialog_start_without_login),
        isCancelable = false,
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(awaAuthId)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<RestoreSubscriptionBeforeLogin> {
                // Expression body: reads awaAuthId and builds the instance in one step. The `!!`
                // throws on a null string, which writeToParcel never produces because awaAuthId is
                // non-null.
                override fun createFromParcel(`in`: Parcel) = RestoreSubscriptionBeforeLogin(`in`.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<RestoreSubscriptionBeforeLogin>(size)
            }
        }
    }

    /**
     * Non-cancellable, with only a positive button that uses the shared common_ok label.
     */
    class SubscriptionModalUserIdMismatch : ConfirmationDialogBundle(
        header = forResId(R.string.subscription_modal_confirm_user_id_mismatch_title),
        title = forResId(R.string.subscription_modal_confirm_user_id_mismatch_message),
        positiveButton = forResId(R.string.common_ok),
        isCancelable = false,
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SubscriptionModalUserIdMismatch> {
                override fun createFromParcel(`in`: Parcel): SubscriptionModalUserIdMismatch {
                    `in`.readInt()
                    return SubscriptionModalUserIdMismatch()
                }

                override fun newArray(size: Int) = arrayOfNulls<SubscriptionModalUserIdMismatch>(size)
            }
        }
    }

    /**
     * Non-cancellable with two buttons, so the user must choose one of them to leave.
     */
    class ActivateDevice : ConfirmationDialogBundle(
        header = forResId(R.string.setting_device_auth_confirm_title),
        title = forResId(R.string.setting_device_auth_confirm_message),
        positiveButton = forResId(R.string.setting_device_auth_confirm_login),
        negativeButton = forResId(R.string.setting_device_auth_confirm_cancel),
        isCancelable = false,
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ActivateDevice> {
                override fun createFromParcel(`in`: Parcel): ActivateDevice {
                    `in`.readInt()
                    return ActivateDevice()
                }

                override fun newArray(size: Int) = arrayOfNulls<ActivateDevice>(size)
            }
        }
    }

    /**
     * message becomes the title through forString. url is not shown in the dialog; it is only
     * carried with the bundle and parcelled.
     */
    class OpenWebUrl(
        val url: String,
        val message: String
    ) : ConfirmationDialogBundle(
        header = forResId(R.string.setting_device_auth_open_web_confirm_title),
        title = forString(message),
        positiveButton = forResId(R.string.setting_device_auth_open_web_confirm_open),
        negativeButton = forResId(R.string.setting_device_auth_open_web_confirm_cancel),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes url before message, and createFromParcel reads them in the same order.
            // Swapping either side would exchange the two values.
            out.writeString(url)
            out.writeString(message)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<OpenWebUrl> {
                override fun createFromParcel(`in`: Parcel): OpenWebUrl {
                    return OpenWebUrl(
                        url = `in`.readString()!!,
                        message = `in`.readString()!!
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<OpenWebUrl>(size)
            }
        }
    }

    /**
     * Header, title and a single positive button, cancellable by default.
     */
    class RestrictToChangePlaybackPlanForLocalTrack : ConfirmationDialogBundle(
        header = forResId(R.string.restrict_to_change_play_mode_for_local_track_dialog_title),
        title = forResId(R.string.restrict_to_change_play_mode_for_local_track_dialog_message),
        positiveButton = forResId(R.string.restrict_to_change_play_mode_for_local_track_dialog_ok),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<RestrictToChangePlaybackPlanForLocalTrack> {
                override fun createFromParcel(`in`: Parcel): RestrictToChangePlaybackPlanForLocalTrack {
                    `in`.readInt()
                    return RestrictToChangePlaybackPlanForLocalTrack()
                }

                override fun newArray(size: Int) = arrayOfNulls<RestrictToChangePlaybackPlanForLocalTrack>(size)
            }
        }
    }

    /**
     * Header, title and a single positive button, with no arguments to parcel.
     */
    class DownloadStorageChangeDuringDownload : ConfirmationDialogBundle(
        header = forResId(R.string.setting_download_storage_download_storage_change_during_download_dialog_title),
        title = forResId(R.string.setting_download_storage_download_storage_change_during_download_dialog_message),
        positiveButton = forResId(R.string.setting_download_storage_download_storage_change_during_download_dialog_ok),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<DownloadStorageChangeDuringDownload> {
                override fun createFromParcel(`in`: Parcel): DownloadStorageChangeDuringDownload {
                    `in`.readInt()
                    return DownloadStorageChangeDuringDownload()
                }

                override fun newArray(size: Int) = arrayOfNulls<DownloadStorageChangeDuringDownload>(size)
            }
        }
    }

    /**
     * The dialog text is fixed. downloadStorage is only carried along and is the single parcelled
     * value.
     */
    class MoveDownloadContents(val downloadStorage: DownloadStorage) : ConfirmationDialogBundle(
        header = forResId(R.string.setting_download_storage_move_contents_dialog_title),
        title = forResId(R.string.setting_download_storage_move_contents_dialog_message),
        positiveButton = forResId(R.string.setting_download_storage_move_contents_dialog_ok),
        negativeButton = forResId(R.string.setting_download_storage_move_contents_dialog_cancel),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Writes downloadStorage through Java serialization, so DownloadStorage must be
            // Serializable for this line to compile.
            out.writeSerializable(downloadStorage)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MoveDownloadContents> {
                override fun createFromParcel(`in`: Parcel): MoveDownloadContents {
                    // The cast throws if readSerializable returns null or an object of another
                    // type. For a Parcel written by writeToParcel, it gets back a DownloadStorage.
                    val downloadStorage = `in`.readSerializable() as DownloadStorage
                    return MoveDownloadContents(downloadStorage)
                }

                override fun newArray(size: Int) = arrayOfNulls<MoveDownloadContents>(size)
            }
        }
    }

    /**
     * Header, title and a single positive button, cancellable by default.
     */
    class NotEnoughDownloadStorage : ConfirmationDialogBundle(
        header = forResId(R.string.setting_download_storage_not_enough_download_storage_dialog_title),
        title = forResId(R.string.setting_download_storage_not_enough_download_storage_dialog_message),
        positiveButton = forResId(R.string.setting_download_storage_not_enough_download_storage_dialog_ok),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<NotEnoughDownloadStorage> {
                override fun createFromParcel(`in`: Parcel): NotEnoughDownloadStorage {
                    `in`.readInt()
                    return NotEnoughDownloadStorage()
                }

                override fun newArray(size: Int) = arrayOfNulls<NotEnoughDownloadStorage>(size)
            }
        }
    }

    /**
     * The sparsest layout here: only a title and a positive button, with no header and no negative
     * button.
     */
    class RestrictRequestRoomTrack : ConfirmationDialogBundle(
        title = forResId(R.string.room_restrict_request_track_dialog_message),
        positiveButton = forResId(R.string.room_restrict_request_track_dialog_ok),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<RestrictRequestRoomTrack> {
                override fun createFromParcel(`in`: Parcel): RestrictRequestRoomTrack {
                    `in`.readInt()
                    return RestrictRequestRoomTrack()
                }

                override fun newArray(size: Int) = arrayOfNulls<RestrictRequestRoomTrack>(size)
            }
        }
    }

    /**
     * Title with positive and negative buttons and no header. Compare CloseOwnerRoom, which adds a
     * third choice.
     */
    class CloseRoom : ConfirmationDialogBundle(
        title = forResId(R.string.room_confirm_close_dialog_message),
        positiveButton = forResId(R.string.room_confirm_close_dialog_ok),
        negativeButton = forResId(R.string.room_confirm_close_dialog_cancel),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CloseRoom> {
                override fun createFromParcel(`in`: Parcel): CloseRoom {
                    `in`.readInt()
                    return CloseRoom()
                }

                override fun newArray(size: Int) = arrayOfNulls<CloseRoom>(size)
            }
        }
    }

    /**
     * One of two subclasses that set neutralButton. That gives three choices: the positive finish
     * label, the negative leave label and a neutral cancel label, along with a header and a title.
     */
    class CloseOwnerRoom : ConfirmationDialogBundle(
        header = forResId(R.string.room_confirm_close_dialog_owner_title),
        title = forResId(R.string.room_confirm_close_dialog_owner_message),
        positiveButton = forResId(R.string.room_confirm_close_dialog_finish),
        negativeButton = forResId(R.string.room_confirm_close_dialog_leave),
        neutralButton = forResId(R.string.room_confirm_close_dialog_cancel),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CloseOwnerRoom> {
                override fun createFromParcel(`in`: Parcel): CloseOwnerRoom {
                    `in`.readInt()
                    return CloseOwnerRoom()
                }

                override fun newArray(size: Int) = arrayOfNulls<CloseOwnerRoom>(size)
            }
        }
    }

    /**
     * The other subclass with three buttons: positive edit, negative discard and neutral cancel.
     * It has a title but no header.
     */
    class EditDraftRoom : ConfirmationDialogBundle(
        title = forResId(R.string.edit_room_continue_draft_edit_dialog_message),
        positiveButton = forResId(R.string.edit_room_continue_draft_edit_dialog_edit),
        negativeButton = forResId(R.string.edit_room_continue_draft_edit_dialog_discard),
        neutralButton = forResId(R.string.edit_room_continue_draft_edit_dialog_cancel),
        screenType = ScreenId.FULL_SCREEN_ALERT
    ) {
        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            // Like every argument-free subclass, writes one int that createFromParcel reads and
            // discards, keeping the Parcel position aligned.
            out.writeInt(1)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<EditDraftRoom> {
                override fun createFromParcel(`in`: Parcel): EditDraftRoom {
                    `in`.readInt()
                    return EditDraftRoom()
                }

                override fun newArray(size: Int) = arrayOfNulls<EditDraftRoom>(size)
            }
        }
    }
}
