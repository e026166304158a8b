/*
 * Provides a FrameLayout list row that inflates user_line_view with data binding and drives it
 * through a UserLineViewModel set as the binding's user image state. setListener stores the click
 * listener in the binding. setParam passes the param to the binding's mediaCover when that field
 * is non-null, then forces pending bindings to run. The view model keeps one state holder per
 * shown value. Its description state holds the formatted playlist count joined with the
 * description, not the raw description.
 */
package app.ranking.userlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.events.PluralText
import app.ui.binding.UserImageBinding
import app.ui.util.joinNonEmpty
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R

/**
 * リストで使うUserView。
 */
class UserLineView : FrameLayout {


    private val binding: UserImageBinding

    interface UserLineParam {
        val userName: String?
        val playlistsCount: Int
        val description: String?
        val subMessage: String?
        val isOfficial: Boolean
        val userImageRequest: EntityImageRequest?
        val badgeImageRequest: EntityImageRequest?
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val layoutInflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated layout becomes this FrameLayout's child.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.user_line_view, this, true)

        // Each view instance gets its own view model; it needs the context to format the playlist
        // count text.
        binding.setUserImageState(UserLineViewModel(context))
    }

    fun setListener(listener: UserLineViewListener?) {
        binding.setUserImageData(listener)
    }

    fun setParam(param: UserLineParam) {
        binding.mediaCover?.setParam(param)

        // Applies bindings now instead of on the next frame, so a recycled row does not briefly
        // show the previous user's data.
        binding.executePendingBindings()
    }

    interface UserLineViewListener {
        val clickListener: View.OnClickListener?
    }

    class UserLineViewModel(private val context: Context) {
        val userNameState = DistinctStringLiveData()
        val descriptionState = DistinctStringLiveData()
        val subMessageState = DistinctStringLiveData()
        val userImageRequestState = DistinctMutableLiveData<EntityImageRequest>()
        val badgeImageRequestState = DistinctMutableLiveData<EntityImageRequest>()

        val officialState = ObservableBoolean()

        fun setParam(param: UserLineParam) {
            userImageRequestState.set(param.userImageRequest)
            badgeImageRequestState.set(param.badgeImageRequest)


            userNameState.set(param.userName)
            // Gets the joined count-and-description string from createSubMessage rather than
            // param.description.
            descriptionState.set(createSubMessage(param))
            subMessageState.set(param.subMessage)
            officialState.set(param.isOfficial)
        }

        // プレイリスト数と説明文をつなげた文字列
        fun createSubMessage(param: UserLineParam): String? {
            // playlistsCount is passed twice to format: once as the quantity that picks the plural
            // form and once as the value in the text.
            return joinNonEmpty(context, PluralText.playlistsCount.format(context, param.playlistsCount, param.playlistsCount), param.description)
        }

    }
}
