/*
 * Parcelable map from string keys to parcelable states, visible only in this file.
 */
package fm.awa.liverpool.ui.playlist.packges

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
private data class SavedState(val stateMap: Map<String, Parcelable>) : Parcelable
