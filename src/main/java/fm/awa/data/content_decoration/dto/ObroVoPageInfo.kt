/*
 * Holds a page's id together with the id and content type of what it targets.
 */
package fm.awa.data.content_decoration.dto

import app.library.model.ContentItem

data class ObroVoPageInfo(val id: String, val targetId: String, val targetType: ContentItem.ContentType)
