/*
 * Carries a track id and its PlaybackUseCaseBundle across a Parcel, with value equality over both
 * fields.
 */
package fm.awa.liverpool.ui.track.lyrics

import android.os.Parcel
import android.os.Parcelable
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle

class TrackLyricsBundle(
    val trackId: String,
    val playbackUseCaseBundle: PlaybackUseCaseBundle
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TrackLyricsBundle> = object : Parcelable.Creator<TrackLyricsBundle> {
            // Reads in the same order writeToParcel writes, string first; a null in either field
            // throws on the non-null assertion.
            override fun createFromParcel(parcel: Parcel): TrackLyricsBundle {
                return TrackLyricsBundle(
                    parcel.readString()!!,
                    parcel.readParcelable<PlaybackUseCaseBundle>(
                        TrackLyricsBundle::class.java.classLoader
                    )!!
                )
            }

            override fun newArray(size: Int): Array<TrackLyricsBundle?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * No file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TrackLyricsBundle) {
            return false
        }
        if (this.trackId != other.trackId) {
            return false
        }
        if (this.playbackUseCaseBundle != other.playbackUseCaseBundle) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Combines both fields the same way equals compares them, so equal bundles hash alike.
        return this.trackId.hashCode() * 31 + this.playbackUseCaseBundle.hashCode()
    }

    override fun toString(): String {
        return "TrackLyricsBundle(trackId=" + this.trackId + ", playbackUseCaseBundle=" + this.playbackUseCaseBundle + ")"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Field order here must stay in step with createFromParcel.
        dest.writeString(this.trackId)
        dest.writeParcelable(this.playbackUseCaseBundle, flags)
    }
}
