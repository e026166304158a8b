/*
 * Shows a user's name, profile image and biography in a data-bound frame layout. The layout reads
 * from a nested ViewData, which is created once when the binding is inflated and holds distinct
 * live-data fields. setUserProfile pushes a profile into that ViewData, while the mini-player
 * state and the link listener go straight to the binding.
 */
package fm.awa.liverpool.ui.user.biography

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.artwork.ArtworkConfig
import f.a.e.i3.user.model.UserProfileEntity
import app.ui.binding.UserBiographyViewBinding
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.ranking.userlist.UserNames
import app.user.biography.UserBiographyLinkListener
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.R

class PortUserBiographyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Converts a nullable profile into the three values the layout observes, and keeps its own
     * artwork config for building image requests.
     */
    class ViewData(private val context: Context) {
        private val imageLoader = ArtworkConfig(context)
        val imageRequestState = DistinctMutableLiveData<EntityImageRequest>()
        val nameState = DistinctStringLiveData()
        val bioState = DistinctStringLiveData()

        fun bind(userProfile: UserProfileEntity?) {
            // A null profile sets the name to null, and likewise the image request below, instead
            // of keeping the previous value.
            nameState.set(userProfile?.let { UserNames.getUserCardName(it, context) })

            val imageRequest = userProfile?.let {
                EntityImageRequest.from(it, ImageSize.Type.USER_MAX, imageLoader)
            }
            imageRequestState.set(imageRequest)

            val bio = userProfile?.description
            // A null, empty or whitespace-only description becomes the localized empty-bio string,
            // so the bio field is never blank; for example, a description of "  " shows that
            // string.
            val sanitizedBio = when {
                bio == null || bio.isBlank() -> context.getString(R.string.user_profile_bio_empty)
                else -> bio
            }
            bioState.set(sanitizedBio)
        }
    }

    /**
     * The binding attaches itself to this view, and its view data is set once here, so later
     * profile updates reuse the same live-data objects.
     */
    val binding = UserBiographyViewBinding.inflate(LayoutInflater.from(context), this, true).apply {
        setViewData(ViewData(context))
    }

    fun setMiniPlayerState(miniPlayerState: MiniPlayerState?) {
        binding.setMiniPlayerState(miniPlayerState)
    }

    fun setListener(listener: UserBiographyLinkListener?) {
        binding.setListener(listener)
    }

    fun setUserProfile(userProfile: UserProfileEntity?) {
        // The safe call makes this do nothing if the binding holds no view data.
        binding.viewData?.bind(userProfile)
    }
}
