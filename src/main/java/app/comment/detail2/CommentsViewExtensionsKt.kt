/*
 * Exposes updateBottomPadding for PortCommentsView under the JVM class name
 * CommentsViewExtensionsKt and forwards both arguments unchanged.
 */
@file:JvmName("CommentsViewExtensionsKt")

package app.comment.detail2

import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.ui.comment.list.PortCommentsView

internal fun PortCommentsView.updateBottomPadding(miniPlayerState: MiniPlayerState?, isInputVisible: Boolean) {
    updateBottomPadding(miniPlayerState, isInputVisible)
}
