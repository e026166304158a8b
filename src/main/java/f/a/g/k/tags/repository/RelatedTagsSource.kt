/*
 * Contract for fetching the tags related to one tag id.
 */
package f.a.g.k.tags.repository

import app.tag.model.Tag
import io.reactivex.rxjava3.core.Single

interface RelatedTagsSource {

    fun loadRelatedTags(tagId: String): Single<List<Tag>>
}
