/*
 * Reports a media ID as playable whenever the auto menu provider has a menu for it.
 */
package app.media.browse

import app.auto.menu.AutoMenuProvider

class MediaPlayableCheckImpl(
    private val autoMediaBrowser: AutoMenuProvider
) : MediaPlayableCheck {

    override fun isPlayable(mediaId: String): Boolean = autoMediaBrowser.hasMenu(mediaId)

}
