/*
 * Wraps one tag id as a Parcelable, and Parcelize generates the parceling code.
 */
package fm.awa.liverpool.ui.tag.detail

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class TagDetailBundle(val tagId: String) : Parcelable
