/*
 * Parcelable wrapper for a nullable room id, with parceling generated by Parcelize.
 */
package fm.awa.liverpool.ui.room.queue.add

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class QuaraTiaAddBundle(val roomId : String?) : Parcelable
