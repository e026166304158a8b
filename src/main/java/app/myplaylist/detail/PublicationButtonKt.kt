/*
 * Sets the public flag on a PublicationButton; JvmName makes Java see it as a static
 * PublicationButtonKt method taking the button first.
 */
@file:JvmName("PublicationButtonKt")

package app.myplaylist.detail

import fm.awa.liverpool.ui.my_playlists.detail.PublicationButton

fun PublicationButton.setPublicState(isPublic: Boolean) {
    this.isPublic = isPublic
}
