/*
 * Shows a profile menu dialog whose title, subtitle, image and edit visibility come from a
 * DialogState held in the binding's menuListener variable. The view creates that state itself when
 * it is constructed and then forwards profile and visibility updates into it. The click callback
 * goes to the binding's model variable. DialogState turns a UserProfileEntity into display strings
 * and an image request, and stores them in holders the layout reads.
 */
package fm.awa.liverpool.ui.user.my_profile.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import app.artwork.ArtworkConfig
import f.a.e.i3.user.model.UserProfileEntity
import app.ui.binding.MyProfileMenuDialogBinding3
import app.ui.util.joinNonEmpty
import app.ranking.userlist.UserNames
import f.a.g.p.profile.menu.MenuCallback
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.events.PluralText
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R

class PortMyProfileMenuDialogView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = DataBindingUtil.inflate<MyProfileMenuDialogBinding3>(LayoutInflater.from(context), R.layout.my_profile_menu_dialog_view, this, true)

    init {
        // Created here so that the later safe calls on menuListener find it already set.
        binding.menuListener = DialogState(context)
    }

    fun setUserProfile(userProfile: UserProfileEntity?) {
        binding.menuListener?.setUserProfile(userProfile)
    }

    fun setListener(menuCallback: MenuCallback?) {
        binding.setModel(menuCallback)
    }

    fun setEditVisible(visible: Boolean) {
        binding.menuListener?.setEditVisible(visible)
    }

    class DialogState(private val context: Context) {
        val title = DistinctStringLiveData()
        val subtitle = DistinctStringLiveData()
        val imageRequest = DistinctMutableLiveData<EntityImageRequest>()
        private val imageResolver = ArtworkConfig(context)
        val editVisible = ObservableBoolean()

        fun setEditVisible(visible: Boolean) {
            editVisible.set(visible)
        }

        fun setUserProfile(userProfile: UserProfileEntity?) {
            // A null profile sets the title and the image request to null instead of keeping their
            // earlier values.
            title.set(userProfile?.let { UserNames.getUserCardName(it, context) })
            val favoritedCount = userProfile?.stat?.count
                    ?.let { context.getString(R.string.user_profile_menu_dialog_favorited, it) }
            // Each count part is null when any link in its stat chain is null. Both parts, null or
            // not, are then passed to joinNonEmpty to build the subtitle.
            val userPlaylistsCount = userProfile?.stat?.counts?.count?.let {
                PluralText.playlistsCount.format(context, it, it)
            }
            subtitle.set(joinNonEmpty(context, favoritedCount, userPlaylistsCount))
            imageRequest.set(userProfile?.let { profile -> EntityImageRequest.from(profile, ImageSize.Type.USER_LARGE, imageResolver) })
        }
    }
}
