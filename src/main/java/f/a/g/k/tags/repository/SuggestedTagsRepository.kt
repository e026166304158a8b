/*
 * Asks the fetcher for tag suggestions for a playlist. The name, description, track ids and
 * existing tag names are bundled into one request and sent with a fixed limit of 20.
 */
package f.a.g.k.tags.repository

import app.core.data.tag.SuggestedTagsFetcher
import app.tag.model.Tag
import fm.awa.data.playlist.dto.SuggestedTagsRequest
import io.reactivex.rxjava3.core.Single

class SuggestedTagsRepository(
    private val suggestedTagsQuery: SuggestedTagsFetcher
) : SuggestedTagsSource {

    companion object {
        private const val LIMIT = 20
    }

    override fun loadSuggestedTags(
        playlistName: String,
        playlistDescription: String,
        trackIds: List<String>,
        tagNames: List<String>
    ): Single<List<Tag>> {
        // Arguments are positional, so swapping name and description, or track ids and tag names,
        // would still compile.
        val suggestedTagsRequest =
            SuggestedTagsRequest(playlistName, playlistDescription, trackIds, tagNames)
        return suggestedTagsQuery.fetchSuggestedTags(suggestedTagsRequest, LIMIT)
    }
}
