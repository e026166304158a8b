package app.profile.edit

import android.net.Uri

/**
 * Only ToCamera and ToCropImage carry Uris; the other events carry no data.
 */
sealed class ProfileImageEvent {
    /**
     * カメラ起動
     */
    data class ToCamera(val destinationUri: Uri) : ProfileImageEvent()

    object Gallery : ProfileImageEvent()

    object Settings2 : ProfileImageEvent()
    /**
     * トリミング
     */
    data class ToCropImage(val sourceUri: Uri, val destinationUri: Uri) : ProfileImageEvent()

    object Dismiss : ProfileImageEvent()
}
