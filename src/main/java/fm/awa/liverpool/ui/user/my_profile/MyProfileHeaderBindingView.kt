/*
 * Shows the signed-in user's own profile in a header view and forwards taps on it to a
 * caller-supplied listener. Each time myProfile is assigned, either directly or through
 * setMyProfile, bind runs. bind asks createParam to turn the profile into a Param, hands that to
 * the base view and installs a fresh set of click handlers. Each handler looks up listener only
 * when tapped, so the listener can be attached before or after the profile arrives.
 */
package fm.awa.liverpool.ui.user.my_profile

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.demographics.model.toGender
import app.demographics.model.toPrefecture
import app.artwork.ArtworkConfig
import f.a.e.i3.user.model.UserProfileEntity
import app.user.model.toSeconds
import app.core.ValueHolder
import app.ranking.userlist.UserNames
import app.myuserdetail.MyProfileHeaderView
import fm.awa.data.demographic.dto.Gender
import fm.awa.data.demographic.dto.PrefectureJp
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import kotlin.time.Duration

class MyProfileHeaderBindingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : MyProfileHeaderView(context, attrs, defStyleAttr) {

    /**
     * Shared by both image requests in createParam: the full-screen one and the one for the header
     * avatar.
     */
    private val imageHelper: ArtworkConfig = ArtworkConfig(context)

    /**
     * Every assignment rebinds, even when the same profile is set again. Assigning null leaves the
     * last shown header and handlers in place, because createParam then returns null and bind
     * stops before touching the view.
     */
    public var myProfile: UserProfileEntity? = null
        set(value) {
            field = value
            bind()
        }

    /**
     * Read inside each click lambda rather than captured, so replacing or clearing it needs no
     * rebind. While it is null, taps do nothing.
     */
    public var listener: Listener? = null

    private fun bind() {
        // Without a profile there is nothing to show, so the base view keeps whatever it was last
        // given.
        val param = createParam() ?: return

        setParam(param)
        setListener(object : MyProfileHeaderView.ClickListener {
            // The request is taken from the Param built in this bind. After a later profile
            // change, taps use the request from the newer binding, because bind installs new
            // handlers.
            override val imageClickListener: View.OnClickListener? = OnClickListener { listener?.onImageClick(param.fullScreenImageRequest) }
            override val shareClickListener: View.OnClickListener? = OnClickListener { listener?.onShareClick() }
            override val followerClickListener: View.OnClickListener? = OnClickListener { listener?.onNameClick() }
            override val editProfileClickListener: View.OnClickListener? = OnClickListener { listener?.onEditProfileClick() }
            override val followClickListener: View.OnClickListener? = OnClickListener { listener?.onFollowClick() }
            override val settingsClickListener: View.OnClickListener? = OnClickListener { listener?.onFavoriteClickCaption() }
            override val favoriteClickListener: View.OnClickListener? = OnClickListener { listener?.onFavoriteClick() }
            // The internal header's slots reuse the handlers above; the own profile never hides
            // its contents, so that slot stays empty.
            override fun getFavoriteCountClickListener() = shareClickListener
            override fun getUserImageClickListener() = imageClickListener
            override fun getUserNameClickListener() = followerClickListener
            override fun getFullScreenImageClickListener() = imageClickListener
            override fun getFollowersClickListener() = followClickListener
            override fun getShouldHideClickListener(): View.OnClickListener? = null
        })
    }

    private fun createParam(): Param? {
        val profile = myProfile ?: return null

        val userId = profile.id
        val fullScreenImageRequest = EntityImageRequest.from(profile, ImageSize.Type.USER_MAX, imageHelper)
        val userCardName = UserNames.getUserCardName(profile, getContext())
        val userDescription = profile.description
        val officialUser = profile.isOfficial

        // Demographic values are only shown when the user has made them visible
        val demographics = profile.demographics
        // A birth date that is missing or not visible turns all three parts into null together. A
        // visible date keeps year, month and day as stored.
        val birthDayYear: Int? = demographics?.birthDate?.takeIf { it.visible }?.year
        val birthDayMonth: Int? = demographics?.birthDate?.takeIf { it.visible }?.month
        val birthDayDay: Int? = demographics?.birthDate?.takeIf { it.visible }?.day
        // Gender becomes null when it is hidden or when it maps to Gender.UNKNOWN, so the header
        // never shows an unknown value. The prefecture on the next line follows the same rule.
        val gender: Gender? = demographics?.gender?.takeIf { it.visible && it.toGender() != Gender.UNKNOWN }?.toGender()
        val prefectureJp: PrefectureJp? = demographics?.prefecture?.takeIf { it.visible && it.toPrefecture() != PrefectureJp.UNKNOWN }?.toPrefecture()

        val createdAt = profile.toSeconds()
        // Both counts fall back to 0 when stat or the nested value is absent, so the Param never
        // carries a null count.
        val favoritesCount = profile.stat?.demographics?.totalCount ?: 0
        val favoritedCount = profile.stat?.count ?: 0
        // This request uses USER_LARGE for the header avatar. The full-screen request above uses
        // USER_MAX.
        val userImageRequest = EntityImageRequest.from(profile, ImageSize.Type.USER_LARGE, imageHelper)
        return Param(
            userId = userId,
            fullScreenImageRequest = fullScreenImageRequest,
            userName = userCardName,
            isOfficialUser = officialUser,
            userDescription = userDescription,
            birthDayYear = birthDayYear,
            birthDayMonth = birthDayMonth,
            birthDayDay = birthDayDay,
            gender = gender,
            prefectureJp = prefectureJp,
            createdAt = createdAt,
            favoritedCount = favoritedCount,
            favoritesCount = favoritesCount,
            userImageRequest = userImageRequest,
        )
    }

    /**
     * A null holder sets myProfile to null, which leaves the current header as it is.
     */
    public fun setMyProfile(myProfile: ValueHolder<UserProfileEntity>?) {
        this.myProfile = myProfile?.firstOrNull()
    }

    /**
     * Only userId and fullScreenImageRequest can be read directly. The other fields reach the base
     * view only through the header-param getters. Being a data class, two Params built from equal
     * profiles compare equal.
     */
    public data class Param(
        val userId: String?,
        val fullScreenImageRequest: EntityImageRequest?,
        private val userName: String?,
        private val userDescription: String?,
        private val isOfficialUser: Boolean,
        private val birthDayYear: Int?,
        private val birthDayMonth: Int?,
        private val birthDayDay: Int?,
        private val gender: Gender?,
        private val prefectureJp: PrefectureJp?,
        private val createdAt: Duration,
        private val favoritedCount: Int,
        private val favoritesCount: Int,
        private val userImageRequest: EntityImageRequest?,
    ) : MyProfileHeaderView.MyProfileHeaderParam {
        override fun getUserName() = userName
        override fun getUserDescription() = userDescription
        override fun isOfficialUser() = isOfficialUser
        override fun getBirthDayYear() = birthDayYear
        override fun getBirthDayMonth() = birthDayMonth
        override fun getBirthDayDay() = birthDayDay
        override fun getGender() = gender
        override fun getPrefectureJp() = prefectureJp
        override fun getCreatedAt() = createdAt
        override fun getFavoritedCount() = favoritedCount
        override fun getFavoritesCount() = favoritesCount
        override fun getUserImageRequest() = userImageRequest
        // The own profile never hides its contents.
        override fun getShouldHideContents() = false
    }

    /**
     * Each callback is reached from one of the handlers that bind installs. onImageClick receives
     * the full-screen request of the bound profile, which may be null.
     */
    public interface Listener {
        public fun onImageClick(fullScreenImageRequest: EntityImageRequest?)
        public fun onShareClick()
        public fun onNameClick()
        public fun onEditProfileClick()
        public fun onFollowClick()
        public fun onFavoriteClickCaption()
        public fun onFavoriteClick()
    }
}
