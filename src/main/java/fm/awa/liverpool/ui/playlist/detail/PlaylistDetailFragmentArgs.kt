package fm.awa.liverpool.ui.playlist.detail

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs

/**
 * The playlist detail screen's navigation arguments, kept in its arguments under "bundle" in the
 * form the navigation component's Safe Args writes: navArgs() reads them through fromBundle.
 */
data class PlaylistDetailFragmentArgs(
    val bundle: PlaylistDetailBundle
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelable("bundle", this.bundle as Parcelable)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PlaylistDetailFragmentArgs {
            bundle.setClassLoader(PlaylistDetailFragmentArgs::class.java.classLoader)
            if (!bundle.containsKey("bundle")) {
                throw IllegalArgumentException("Required argument \"bundle\" is missing and does not have an android:defaultValue")
            }
            val bundleValue = bundle.getParcelable<PlaylistDetailBundle>("bundle")
                ?: throw IllegalArgumentException("Argument \"bundle\" is marked as non-null but was passed a null value.")
            return PlaylistDetailFragmentArgs(bundleValue)
        }
    }
}
