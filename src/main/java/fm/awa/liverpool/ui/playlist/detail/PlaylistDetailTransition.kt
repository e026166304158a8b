package fm.awa.liverpool.ui.playlist.detail

import android.os.Parcelable
import android.view.animation.DecelerateInterpolator
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import kotlinx.parcelize.Parcelize

object PlaylistDetailTransition {

    /**
     * Moves the shared playlist images between the opener and the detail header.
     */
    val sharedElementInterpolator = FastOutSlowInInterpolator()

    /**
     * The content fades and slides in and out with this one.
     */
    val decelerateInterpolator = DecelerateInterpolator()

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
