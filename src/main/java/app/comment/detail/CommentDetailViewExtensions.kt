/*
 * Adapts PortCommentDetailView by forwarding the mini-player state and expansion flag to
 * updateBottomPadding.
 */
package app.comment.detail

import fm.awa.data.mini_player.dto.MiniPlayerState
import fm.awa.liverpool.ui.comment.detail.PortCommentDetailView

fun PortCommentDetailView.applyMiniPlayerState(state: MiniPlayerState?, isExpanded: Boolean) =
    updateBottomPadding(state, isExpanded)
