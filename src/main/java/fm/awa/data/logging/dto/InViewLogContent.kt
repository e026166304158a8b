/*
 * Closed, Parcelable set of log contents: either a dialog type, or a banner id with its deep link,
 * with parceling generated by @Parcelize.
 */
package fm.awa.data.logging.dto

import android.os.Parcelable

import app.core.ui.dialog.DialogType

import kotlinx.android.parcel.Parcelize

sealed class InViewLogContent : Parcelable {

    @Parcelize
    data class ForDialog(
        val dialogType: DialogType
    ) : InViewLogContent()

    @Parcelize
    data class ForBanner(
        val bannerId: String,
        val deepLink: String
    ) : InViewLogContent()
}
