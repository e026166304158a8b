/*
 * Formats a remaining free playback time of hours and minutes as localized text, and passes the
 * pair through a Parcel.
 */
package fm.awa.liverpool.ui.subscription

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import app.shared.ui.util.TimeLeftFormatter

import fm.awa.liverpool.R
import fm.awa.liverpool.util.StringResource

data class FreeLeftPlaybackTime(val hours: Long, val minutes: Long) : StringResource {

    override fun resolve(context: Context): String {
        val timeLeftFormatter = TimeLeftFormatter.instance()

        var text = timeLeftFormatter.format(context, hours, hours)
        val minuteText = context.getString(R.string.setting_account_free_time_left_format_minute, minutes.toInt())

        // With 1h 30m the text becomes hours, conjunction, minutes. With 2h 0m it stays hours
        // only. Any hours of zero or less give minutes only, so 0h 0m shows zero minutes.
        if (hours > 0 && minutes > 0) {
            text += context.getString(R.string.setting_account_free_time_left_format_conjunction) + minuteText
        } else if (hours <= 0) {
            text = minuteText
        }
        return text
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(hours)
        dest.writeLong(minutes)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FreeLeftPlaybackTime> = object : Parcelable.Creator<FreeLeftPlaybackTime> {
            // Reads hours then minutes, matching the write order, since Kotlin evaluates arguments
            // left to right.
            override fun createFromParcel(source: Parcel) = FreeLeftPlaybackTime(source.readLong(), source.readLong())

            override fun newArray(size: Int): Array<FreeLeftPlaybackTime?> = arrayOfNulls(size)
        }
    }
}
