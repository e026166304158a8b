/*
 * Parcelable record of a user id with optional name, official flag and upload time.
 */
package fm.awa.data.media_queue.dto

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MediaTrackCreatedUser(
	val userId: String,
	val userName: String? = null,
	val isOfficial: Boolean = false,
	val uploadedAt: Long = 0L,
) : Parcelable
