/*
 * Represents the outcome of the channel-not-available dialog as a Parcelable that wraps one Event.
 * The event is parceled as a nested Parcelable. The companion exposes the creator, a
 * ResultKeyProvider whose request key ChannelDetailFragment listens on, and the class name.
 */
package fm.awa.liverpool.feature.fandom.channel.not_available

import android.os.Parcel
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import result.ResultKeyProvider

class ChannelNotAvailableResult(val event: Event) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // writeParcelable also records the event's class name, so reading needs a class loader
        // that can find Event implementations such as Dismissed.
        out.writeParcelable(event, flags)
    }

    override fun toString(): String {
        return "ChannelNotAvailableResult(event=$event)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChannelNotAvailableResult) return false

        if (event != other.event) return false

        return true
    }

    override fun hashCode(): Int {
        return event.hashCode()
    }

    sealed interface Event : Parcelable {

        @Parcelize
        data object Dismissed : Event
    }

    companion object {
        @JvmField
        val CREATOR = ChannelNotAvailableResultCreator()

        @JvmField
        val resultFactory = ResultKeyProvider(7, 0)

        @JvmField
        val className: String = ChannelNotAvailableResult::class.java.name
    }
}
