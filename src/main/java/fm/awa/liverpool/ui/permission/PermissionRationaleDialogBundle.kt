/*
 * Selects which permission rationale dialog to show. Each subclass fixes a message and button
 * string resource pair and reports whether the request is a RATIONALE or a NEVER_ASK_AGAIN case.
 * The sealed base stores the two resources. @Parcelize on each subclass serializes only that
 * subclass's constructor properties, so after unparceling the resources are set again by the
 * subclass's own superclass call. No subclass here overrides isDismissible, so every dialog it
 * describes reports false.
 */
package fm.awa.liverpool.ui.permission

import android.os.Parcelable
import androidx.annotation.StringRes
import fm.awa.liverpool.R
import kotlinx.parcelize.Parcelize

sealed class PermissionRationaleDialogBundle(
    @StringRes val messageRes: Int,
    @StringRes val buttonRes: Int,
) : Parcelable {
    /**
     * Each subclass supplies this value: most return the type given to their constructor, and
     * LocalMusic always returns NEVER_ASK_AGAIN.
     */
    abstract val requestType: RationaleType

    /**
     * Declared open so a subclass can allow dismissal; the default is not dismissible.
     */
    open val isDismissible: Boolean get() = false

    enum class RationaleType {
        RATIONALE,
        NEVER_ASK_AGAIN,
    }

    /**
     * type is private and reachable only through requestType, so the Parcelize constructor
     * property is the only state that goes into the parcel.
     */
    @Parcelize
    class SettingDeviceAuth(
        private val type: RationaleType,
    ) : PermissionRationaleDialogBundle(
        messageRes = R.string.setting_device_auth_permission_rationale_message,
        buttonRes = R.string.setting_device_auth_permission_rationale_button,
    ) {
        override val requestType: RationaleType get() = type
    }

    @Parcelize
    class SearchFromPhotoByCamera(
        private val type: RationaleType,
    ) : PermissionRationaleDialogBundle(
        messageRes = R.string.search_from_photo_by_camera_permission_rationale_message,
        buttonRes = R.string.search_from_photo_by_camera_permission_rationale_button,
    ) {
        override val requestType: RationaleType get() = type
    }

    /**
     * LocalMusic has no constructor property, so its parcel holds no fields, and both resources
     * and requestType come from the class itself.
     */
    @Parcelize
    class LocalMusic : PermissionRationaleDialogBundle(
        messageRes = R.string.library_permission_rationale_message,
        buttonRes = R.string.library_permission_rationale_allow,
    ) {
        override val requestType: RationaleType get() = RationaleType.NEVER_ASK_AGAIN
    }

    @Parcelize
    class MyProfileEditForCamera(
        private val type: RationaleType,
    ) : PermissionRationaleDialogBundle(
        messageRes = R.string.my_profile_edit_permission_rationale_for_camera_and_storage_message,
        buttonRes = R.string.my_profile_edit_permission_rationale_for_camera_and_storage_button,
    ) {
        override val requestType: RationaleType get() = type
    }

    @Parcelize
    class MyProfileEditForGallery(
        private val type: RationaleType,
    ) : PermissionRationaleDialogBundle(
        messageRes = R.string.my_profile_edit_permission_rationale_for_storage_message,
        buttonRes = R.string.my_profile_edit_permission_rationale_for_storage_button,
    ) {
        override val requestType: RationaleType get() = type
    }

    @Parcelize
    class EditRoomForCamera(
        private val type: RationaleType,
    ) : PermissionRationaleDialogBundle(
        messageRes = R.string.edit_room_permission_rationale_for_camera_and_storage_message,
        buttonRes = R.string.edit_room_permission_rationale_for_camera_and_storage_button,
    ) {
        override val requestType: RationaleType get() = type
    }

    @Parcelize
    class EditRoomForGallery(
        private val type: RationaleType,
    ) : PermissionRationaleDialogBundle(
        messageRes = R.string.edit_room_permission_rationale_for_storage_message,
        buttonRes = R.string.edit_room_permission_rationale_for_storage_button,
    ) {
        override val requestType: RationaleType get() = type
    }
}
