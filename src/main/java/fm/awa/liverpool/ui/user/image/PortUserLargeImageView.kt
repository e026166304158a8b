/*
 * A FrameLayout implementing UserLargeImageView that inflates its data-binding layout into itself
 * and passes the listener and image request through to that binding. A profile becomes an
 * EntityImageRequest at USER_MAX size built with this view's own ImageLoader, and a null profile
 * sets a null request.
 */
package fm.awa.liverpool.ui.user.image

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import app.image.load.ImageLoader
import fm.awa.data.user.dto.UserProfile
import fm.awa.liverpool.databinding.UserLargeImageViewBinding
import fm.awa.liverpool.ui.profile.image.UserLargeImageView

import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.R

class PortUserLargeImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : FrameLayout(context, attrs, defStyle), UserLargeImageView {
    @JvmField
    val binding: UserLargeImageViewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.user_large_image_view, this, true)
    @JvmField
    val imageLoader: ImageLoader = ImageLoader(context)

    override fun setListener(listener: UserLargeImageView.Listener?) {
        binding.setListener(listener)
    }

    override fun setUserProfile(userProfile: UserProfile?) {
        binding.setImageRequest(
                if (userProfile != null) EntityImageRequest.from(userProfile, ImageSize.Type.USER_MAX, imageLoader) else null
        )
    }

}
