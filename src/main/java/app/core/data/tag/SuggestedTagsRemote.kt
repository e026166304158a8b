/*
 * Asks PlaylistApi for suggested tags and converts each entity with TagConverter, storing nothing.
 * Although subscribeOn comes after map, RxJava still starts the request on the io scheduler.
 */
package app.core.data.tag

import app.playlist.remote.PlaylistApi
import app.tag.convert.TagConverter
import app.tag.model.Tag
import fm.awa.data.playlist.dto.SuggestedTagsRequest
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

internal class SuggestedTagsRemote(
    private val playlistApi: PlaylistApi,
    private val tagConverter: TagConverter
) : SuggestedTagsFetcher {

    override fun fetchSuggestedTags(request: SuggestedTagsRequest, limit: Int): Single<List<Tag>> {
        return playlistApi.getSuggestedTags(request, limit)
            .map { it.tags.map { remoteEntity -> tagConverter.convert(remoteEntity) } }
            .subscribeOn(Schedulers.io())
    }
}
