package app.room.preview

import app.preview.player.PreviewPlayerInfoSource

import fm.awa.data.preview_player.dto.PreviewPlayerInfo

import g.a.u.b.j_2

class PreviewPlayerInfoProviderImpl(
    private val previewPlayerInfoQuery: PreviewPlayerInfoSource
) : PreviewPlayerInfoProvider {
    /**
     * Passes the source's observeInfo result through with no transformation or caching here.
     */
    override operator fun invoke(): j_2<PreviewPlayerInfo> = previewPlayerInfoQuery.observeInfo()
}
