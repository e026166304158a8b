/*
 * Describes the two variants of the introduction dialog as parcelable data. Each subclass fixes
 * its header image type, title and message string resources, optional screen log content and a
 * TextResource, and passes them to the sealed parent's constructor, so callers read those values
 * from the parent.
 */
package fm.awa.liverpool.ui.common.dialog.introduction

import logging.ScreenType

import android.os.Parcelable

import androidx.annotation.StringRes

import fm.awa.data.entity_image.dto.request.IntroductionHeaderEntityImageRequest
import fm.awa.data.logging.dto.ScreenLogContent
import fm.awa.liverpool.R
import fm.awa.logging.constant.ClickFactorContent

import kotlinx.parcelize.Parcelize

import resource.TextResource

@Parcelize
sealed class IntroductionDialogBundle(
    val imageType: IntroductionHeaderEntityImageRequest.ImageType,
    @StringRes val titleResId: Int,
    @StringRes val messageResId: Int,
    val screenLogContent: ScreenLogContent?,
    val dialogStyle: TextResource,
) : Parcelable {

    /**
     * These two values sit in the parent body, so both variants report the same screen type and
     * click factor.
     */
    val dialogType: ScreenType = ScreenType.ROOM_GIFTING_HELP_DIALOG
    val clickFactor: ClickFactorContent = ClickFactorContent.RoomGiftingHelpDialogOk

    /**
     * The owner variant passes null for screenLogContent, so it carries no room context for
     * logging.
     */
    @Parcelize
    data class GiftingForOwner(
        val languagePath: String,
    ) : IntroductionDialogBundle(
        imageType = IntroductionHeaderEntityImageRequest.ImageType.CheerDescription(languagePath),
        titleResId = R.string.fan_wall_introduction_owner_title,
        messageResId = R.string.fan_wall_introduction_owner_message,
        screenLogContent = null,
        dialogStyle = TextResource(2132083972),
    )

    /**
     * The listener variant also takes a roomId, which it wraps in ScreenLogContent.ForRoom for
     * logging.
     */
    @Parcelize
    data class GiftingForListener(
        val languagePath: String,
        val roomId: String,
    ) : IntroductionDialogBundle(
        imageType = IntroductionHeaderEntityImageRequest.ImageType.CheerDescription(languagePath),
        titleResId = R.string.fan_wall_introduction_listener_title,
        messageResId = R.string.fan_wall_introduction_listener_message,
        screenLogContent = ScreenLogContent.ForRoom(roomId),
        dialogStyle = TextResource(2132083971),
    )
}
