/*
 * Reports a media ID as playable whenever the Wear menu source recognizes it as a menu ID.
 */
package app.media.browse

import app.wear.media.menu.WearMenuSource

class WearPlayableCheckImpl(
    private val wearMediaBrowser: WearMenuSource
) : WearPlayableCheck {

    override fun isPlayable(mediaId: String): Boolean = wearMediaBrowser.isMenuId(mediaId)

}
