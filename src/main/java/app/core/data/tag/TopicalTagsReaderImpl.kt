/*
 * Returns the topical tags straight from TopicalTagsStore.get with no added logic.
 */
package app.core.data.tag

import app.tag.repository.TopicalTagsStore

internal class TopicalTagsReaderImpl(
    private val topicalTagsRepository: TopicalTagsStore
) : TopicalTagsReader {
    override fun get() = topicalTagsRepository.get()
}
