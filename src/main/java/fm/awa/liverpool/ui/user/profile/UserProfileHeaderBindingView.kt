/*
 * Binds a user profile entity and a favorite flag onto the inherited profile header view and
 * forwards its clicks to an outside listener. Setting either userProfile or favorite calls
 * bindView, which first converts the entity into an immutable Param through buildParam and then
 * installs a fresh click-listener object built around that Param. When no profile is set, bindView
 * does nothing, so whatever was bound before stays on screen. The listener is read on each click,
 * so it can be swapped without rebinding.
 */
package fm.awa.liverpool.ui.user.profile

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
import app.user.profile3.UserProfileHeaderView
import fm.awa.common.extension.removeLineFeedThenTrim
import fm.awa.data.demographic.dto.Gender
import fm.awa.data.demographic.dto.PrefectureJp
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.liverpool.ui.common.view.FavoriteButton
import kotlin.time.Duration

class UserProfileHeaderBindingView : UserProfileHeaderView {

    // region field.

    private val imageLoader = ArtworkConfig(context)

    /**
     * Each assignment rebinds the whole header, including assigning null, although a null profile
     * leaves the current binding in place.
     */
    var userProfile: UserProfileEntity? = null
        set(value) {
            field = value
            bindView()
        }

    /**
     * Rebinding here is what carries the flag into Param.isFavorite; without it a favorite change
     * would show only on the next profile update.
     */
    var favorite: Boolean = false
        set(value) {
            field = value
            bindView()
        }
    /**
     * Not part of bindView, so changing it does not rebind; the click handlers read it on each
     * click.
     */
    var listener: Listener? = null

    // endregion

    // region constructor.

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    // endregion

    // region method.

    fun setUserProfile(userProfile: ValueHolder<UserProfileEntity>?) {
        // Only the holder's first value is bound; a null holder clears the stored profile.
        this.userProfile = userProfile?.firstOrNull()
    }

    /**
     * Returns null without a profile; otherwise snapshots every displayed value, so later changes
     * to the entity are not seen until the next bind.
     */
    fun buildParam(): Param? {
        val u = userProfile ?: return null
        val imageRequest = EntityImageRequest.from(u, ImageSize.Type.USER_MAX, imageLoader)
        val userId = u.id
        val userName = UserNames.getUserCardName(u, context)
        // Line feeds are removed here, and the internal header view trims the text again and
        // treats a blank result as absent.
        val description = u.description.removeLineFeedThenTrim()
        val isOfficialUser = u.isOfficial
        val demographic = u.demographics
        // A birth date the user marked not visible becomes null, which nulls year, month and day
        // together.
        val birthDate = demographic?.birthDate?.takeIf { it.visible }
        val birthDayYear = birthDate?.year
        val birthDayMonth = birthDate?.month
        val birthDayDay = birthDate?.day
        // Hidden or UNKNOWN values become null, so the header gets null rather than an UNKNOWN
        // label; for example a visible gender mapping to UNKNOWN still yields null.
        val gender = demographic?.gender?.takeIf { it.visible && it.toGender() != Gender.UNKNOWN }?.toGender()
        val prefecture = demographic?.prefecture?.takeIf { it.visible && it.toPrefecture() != PrefectureJp.UNKNOWN }?.toPrefecture()
        val createdAt = u.toSeconds()
        // Without stat data both counts fall back to 0 rather than null, since Param holds them as
        // non-null Int.
        val favoritedCount = u.stat?.count ?: 0
        val favoritesCount = u.stat?.demographics?.totalCount ?: 0
        // The same entity yields two requests at different sizes: USER_MAX for the full-screen
        // image and USER_LARGE for the header image.
        val galleryRequest = EntityImageRequest.from(u, ImageSize.Type.USER_LARGE, imageLoader)
        // Contents are hidden when either side has blocked the other.
        val shouldHideContents = u.isBlocked || u.isBlocking
        return Param(
            userId = userId,
            fullScreenImageRequest = imageRequest,
            userName = userName,
            userDescription = description,
            isOfficialUser = isOfficialUser,
            birthDayYear = birthDayYear,
            birthDayMonth = birthDayMonth,
            birthDayDay = birthDayDay,
            gender = gender,
            prefectureJp = prefecture,
            createdAt = createdAt,
            favoritedCount = favoritedCount,
            favoritesCount = favoritesCount,
            userImageRequest = galleryRequest,
            isFavorite = favorite,
            shouldHideContents = shouldHideContents)
    }

    /**
     * A new listener object is created on every bind, so its takeUnless checks follow the Param
     * captured in that bind.
     */
    fun bindView() {
        val param = buildParam() ?: return

        setParam(param)
        setListener(object : UserProfileHeaderView.Listener {
            // The click listeners are created once per bind and returned by each getter call, so
            // the same instances are handed out until the next bind.
            private val userImageClickListener = OnClickListener { onUserImageClick() }
            private val favoriteCountClickListener = OnClickListener { onFavoriteCountClick() }
            private val followersClickListener = OnClickListener { onFollowersClick() }
            private val userNameClickListener = OnClickListener { onUserNameClick() }
            private val fullScreenClickListener = OnClickListener { onFullScreenImageClick(it) }
            private val shouldHideClickListener = OnClickListener { onShouldHideClick() }

            override fun getFavoriteCountClickListener() = favoriteCountClickListener

            override fun getUserImageClickListener() = userImageClickListener

            // These listeners are disabled while the contents are hidden.
            override fun getUserNameClickListener() = userNameClickListener.takeUnless { param.getShouldHideContents() }

            override fun getFullScreenImageClickListener() = fullScreenClickListener.takeUnless { param.getShouldHideContents() }

            override fun getFollowersClickListener() = followersClickListener

            override fun getShouldHideClickListener() = shouldHideClickListener.takeUnless { param.getShouldHideContents() }

            override fun onFavoriteChanged(favorite: Boolean) {
                listener?.onFavoriteChanged(favorite)
            }

            private fun onUserImageClick() {
                listener?.onUserImageClick()
            }

            private fun onFavoriteCountClick() {
                listener?.onFavoriteCountClick()
            }

            private fun onFollowersClick() {
                listener?.onFollowersClick()
            }

            private fun onUserNameClick() {
                listener?.onUserNameClick()
            }

            private fun onFullScreenImageClick(v: View) {
                // Sends the full-screen request captured at bind time, not one rebuilt from the
                // current profile.
                listener?.onFullScreenImageClick(param.fullScreenImageRequest)
            }

            private fun onShouldHideClick() {
                listener?.onShouldHideClick()
            }
        })
    }

    // endregion

    // region inner class.

    interface Listener : FavoriteButton.OnFavoriteChangeListener {

        fun onUserImageClick()

        fun onFavoriteCountClick()

        fun onFollowersClick()

        fun onUserNameClick()

        /**
         * The request may be null, as Param allows.
         */
        fun onFullScreenImageClick(imageRequest: EntityImageRequest?)

        fun onShouldHideClick()
    }

    /**
     * Most values are private and reached only through the UserProfileHeaderView.Param getters;
     * fullScreenImageRequest stays public because the click handler reads it directly.
     */
    data class Param(
        private val userId: String?,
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
        private val isFavorite: Boolean,
        private val shouldHideContents: Boolean
    ) : UserProfileHeaderView.Param {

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

        override fun isFavorite() = isFavorite

        /**
         * Read both by the header view and by bindView's listener getters, which return null for
         * the user name, full-screen image and hide actions while this is true.
         */
        override fun getShouldHideContents() = shouldHideContents

    }

    // endregion
}
