/*
 * Holds one system message in Japanese and English and picks one by device locale each time it is
 * read.
 */
package fm.awa.data.room.dto

import android.os.Parcelable

import fm.awa.common.util.DeviceUtil
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
data class RoomSystemMessage constructor(
    val ja: String,
    val en: String
) : Parcelable {

    /**
     * This is computed on every get with no backing field, so nothing is parcelled; when
     * DeviceUtil.isJa() is true it returns ja, otherwise en.
     */
    @IgnoredOnParcel
    val localeMessage: String
        get() {
            return if (DeviceUtil.isJa()) {
                ja
            } else {
                en
            }
        }
}
