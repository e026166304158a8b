/*
 * Contract for suggesting tags from a playlist's name, description, track ids and tag names.
 */
package f.a.g.k.tags.repository

import app.tag.model.Tag
import io.reactivex.rxjava3.core.Single

interface SuggestedTagsSource {

    fun loadSuggestedTags(
        playlistName: String,
        playlistDescription: String,
        trackIds: List<String>,
        tagNames: List<String>
    ): Single<List<Tag>>
}
