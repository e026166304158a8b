/*
 * Named events that can be written to a Parcel and turned into a Bundle of parameters. Each
 * subclass hands a fixed event name to the base, writes its fields to the Parcel and reads them
 * back in the same order through its CREATOR, and fills the Bundle in toBundle. API errors log
 * status, network status and kind. Playback errors log track type, an optional GMS status code and
 * the root cause. Illegal media queue sources log only a message.
 */
package fm.awa.data.logging.dto

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.api.ApiException as GmsApiException
import fm.awa.data.exception.ApiException
import fm.awa.data.media_queue.dto.MediaTrack

sealed class CustomEvent(val name: String) : Parcelable {

    data class ForApiException(private val exception: ApiException) : CustomEvent("api_error_event") {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Java serialization carries the whole exception, and CREATOR casts it back to
            // ApiException.
            dest.writeSerializable(exception)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ForApiException> {
                override fun createFromParcel(parcel: Parcel) = ForApiException(parcel.readSerializable() as ApiException)

                override fun newArray(size: Int) = arrayOfNulls<ForApiException>(size)
            }
        }

        override fun toBundle(): Bundle {
            return Bundle().apply {
                putInt("status_code", exception.statusCode.code)
                putString("network_status", exception.networkStatus.name)
                putString("kind", exception.kind.name)
            }
        }
    }

    data class ForPlaybackError(val mediaTrack: MediaTrack, val throwable: Throwable?) : CustomEvent("playback_error_event") {

        // The GMS exception may be the throwable itself or its direct cause
        private val gmsApiException = (throwable as? GmsApiException) ?: (throwable?.cause as? GmsApiException)

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The track goes first, through its own Parcelable writer, then the throwable; CREATOR
            // reads them back in that order.
            mediaTrack.writeToParcel(dest, flags)
            dest.writeSerializable(throwable)
        }

        override fun describeContents() = 0

        override fun toBundle(): Bundle {
            return Bundle().apply {
                // The first true check wins, so a track that is both offline and local is logged
                // as offline.
                putString("track_type", when {
                    mediaTrack.isOfflineTrack -> "offline"
                    mediaTrack.isLocal -> "local"
                    mediaTrack.isEnabled() -> "hls"
                    else -> "unknown"
                })
                // status_code is put only when a GMS exception was found, so the key can be absent
                // from the Bundle.
                gmsApiException?.let {
                    putInt("status_code", it.statusCode)
                }
                throwable?.let {
                    // Name and message come from the deepest cause, not the outer throwable, and a
                    // null message becomes an empty string.
                    val e = findRootCause(it)
                    putString("exception_name", e.javaClass.name)
                    putString("message", e.localizedMessage ?: "")
                }
            }
        }

        /**
         * Walks the cause chain to its end, so A caused by B caused by C yields C; the e !=
         * e.cause check stops on a throwable that is its own cause.
         */
        private fun findRootCause(throwable: Throwable): Throwable {
            var e = throwable
            while (e.cause != null && e != e.cause) {
                e = e.cause ?: return e
            }
            return e
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ForPlaybackError> {
                override fun createFromParcel(parcel: Parcel) = ForPlaybackError(
                        MediaTrack.CREATOR.createFromParcel(parcel),
                        parcel.readSerializable() as Throwable?)

                override fun newArray(size: Int) = arrayOfNulls<ForPlaybackError>(size)
            }
        }
    }

    data class ForIllegalMediaQueueSource(private val message: String?) : CustomEvent("illegal_media_source_event") {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A null message survives the round trip, since writeString and readString carry null.
            dest.writeString(message)
        }

        override fun describeContents() = 0

        override fun toBundle(): Bundle {
            return Bundle().apply {
                putString("message", message)
            }
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ForIllegalMediaQueueSource> {
                override fun createFromParcel(parcel: Parcel) = ForIllegalMediaQueueSource(parcel.readString())

                override fun newArray(size: Int) = arrayOfNulls<ForIllegalMediaQueueSource>(size)
            }
        }
    }

    abstract fun toBundle(): Bundle
}
