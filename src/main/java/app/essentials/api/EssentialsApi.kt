package app.essentials.api

import fm.awa.data.genre.dto.GenreMoodEssentialsPlaylistsId
import fm.awa.data.proto.EssentialsV6Proto
import io.reactivex.rxjava3.core.Single

interface EssentialsApi {

    /**
     * isAvailable defaults to false when omitted; a null lastId asks for the first page.
     */
    fun getEssentialsPlaylists(
        id: GenreMoodEssentialsPlaylistsId,
        limit: Int,
        lastId: String?,
        isAvailable: Boolean = false,
    ): Single<EssentialsV6Proto>

}
