package app.room.preview

import fm.awa.data.preview_player.dto.PreviewPlayerInfo

import g.a.u.b.j_2

/**
 * Single-method provider of preview player info, callable directly as provider() through the
 * operator.
 */
fun interface PreviewPlayerInfoProvider {
    operator fun invoke(): j_2<PreviewPlayerInfo>
}
