/*
 * Inflates the profile header layout through data binding and feeds it from a Param by way of a
 * ViewState holder of observable fields. setParam has ViewState turn each Param value into display
 * text, and then runs pending bindings at once. Click handling is delegated to a ClickListeners
 * object stored on the binding, and setParallaxY shifts the image and content at different rates
 * for a scroll effect.
 */
package fm.awa.liverpool.ui.user.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import app.ui.binding.UserProfileHeaderBinding2
import app.events.DistinctMutableLiveData
import app.events.DistinctStringLiveData
import app.wire.live.room.formatBirthDate
import app.wire.live.chat.toLabel
import app.prefecture.label.toLocalizedName
import fm.awa.common.extension.removeLineFeedThenTrim
import fm.awa.common.extension.toUserCreatedAt
import fm.awa.common.util.PresentableNumber
import fm.awa.data.demographic.dto.Gender
import fm.awa.data.demographic.dto.PrefectureJp
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.liverpool.R
import kotlin.time.Duration

class UserProfileHeaderInternalView : FrameLayout {

    // region field.

    private val binding = DataBindingUtil
        .inflate<UserProfileHeaderBinding2>(LayoutInflater.from(context), R.layout.user_profile_header_internal_view, this, true)
        .also { it.headerListener = ViewState(context) }

    // endregion

    // region constructor.

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    // endregion

    // region method.

    fun setListener(listener: ClickListeners?) {
        // A null listener or a null getter result leaves the corresponding view without a click
        // action in the layout binding.
        binding.profileListener = listener
    }

    fun setParallaxY(parallaxY: Int) {
        // The image moves at half the scroll offset and the content at two thirds, e.g. parallaxY
        // 30 gives 15 and 20.
        binding.profileImage.translationY = parallaxY.toFloat() * 0.5f
        binding.contentLayout.translationY = parallaxY.toFloat() / 1.5f
    }

    fun setParam(param: Param?) {
        // A null Param is ignored and keeps the previous display.
        param ?: return

        binding.headerListener?.bind(param)
        // Applies the new values right away instead of at the next frame.
        binding.executePendingBindings()
    }

    // endregion

    // region inner class.

    class ViewState(private val context: Context) {

        val imageRequest = DistinctMutableLiveData<EntityImageRequest?>()
        val userName = DistinctStringLiveData()
        val officialUser = ObservableBoolean()
        val userDescription = DistinctStringLiveData()
        val birthDayText = DistinctStringLiveData()
        val genderText = DistinctStringLiveData()
        val prefectureText = DistinctStringLiveData()
        val createdAtText = DistinctStringLiveData()
        val favoritedCountText = DistinctStringLiveData()
        val favoritesCountText = DistinctStringLiveData()
        val contentsVisible = ObservableBoolean()

        /**
         * Formats values with the stored context, so labels follow that context's resources.
         */
        fun bind(param: Param) {
            imageRequest.set(param.getUserImageRequest())
            userName.set(param.getUserName())
            // A description that is empty or only whitespace after trimming is stored as null.
            userDescription.set(param.getUserDescription()?.removeLineFeedThenTrim()?.takeIf { it.isNotBlank() })
            officialUser.set(param.isOfficialUser())
            birthDayText.set(formatBirthDate(context, param.getBirthDayYear(), param.getBirthDayMonth(), param.getBirthDayDay()))
            genderText.set(param.getGender()?.toLabel(context))
            prefectureText.set(param.getPrefectureJp()?.toLocalizedName(context))
            createdAtText.set(param.getCreatedAt().toUserCreatedAt(context))
            // Both counts are shown in a shortened form made by PresentableNumber.
            favoritedCountText.set(PresentableNumber(param.getFavoritedCount()).asShortenString(context))
            favoritesCountText.set(PresentableNumber(param.getFavoritesCount()).asShortenString(context))
            // Visibility is the inverse of the hide flag, so blocked profiles hide their contents.
            contentsVisible.set(!param.getShouldHideContents())
        }

    }

    /**
     * Each getter may return null, leaving that view without a click action.
     */
    interface ClickListeners {

        fun getFavoriteCountClickListener(): View.OnClickListener?

        fun getUserImageClickListener(): View.OnClickListener?

        fun getUserNameClickListener(): View.OnClickListener?

        fun getFullScreenImageClickListener(): View.OnClickListener?

        fun getFollowersClickListener(): View.OnClickListener?

        fun getShouldHideClickListener(): View.OnClickListener?
    }

    /**
     * Holds only display values; ViewState turns them into text, and this interface has no
     * full-screen image request.
     */
    interface Param {

        fun getUserImageRequest(): EntityImageRequest?

        fun getUserName(): String?

        fun getUserDescription(): String?

        fun isOfficialUser(): Boolean

        fun getBirthDayYear(): Int?

        fun getBirthDayMonth(): Int?

        fun getBirthDayDay(): Int?

        fun getGender(): Gender?

        fun getPrefectureJp(): PrefectureJp?

        fun getCreatedAt(): Duration

        fun getFavoritedCount(): Int

        fun getFavoritesCount(): Int

        /**
         * True means ViewState sets contentsVisible to false.
         */
        fun getShouldHideContents(): Boolean
    }

    // endregion
}
