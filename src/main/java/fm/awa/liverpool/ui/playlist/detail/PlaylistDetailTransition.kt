package fm.awa.liverpool.ui.playlist.detail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

object PlaylistDetailTransition {

    /**
     * Four transition names, one per shared view. It is Parcelable so it can be stored in a
     * Bundle.
     */
    @Parcelize
    data class TransitionName(
        val firstImage: String,
        val secondImage: String,
        val thirdImage: String,
        val shadow: String
    ) : Parcelable
}
