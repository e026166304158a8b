/*
 * An internal pair of a ThumbMore entry and its first thumbnail image link.
 */
package app.notification.thumb

import fm.awa.data.notification.dto.NotificationRow

internal data class TypedThumbMore(val thumbMore: NotificationRow.Thumbs.ThumbMore, val firstThumbImage: NotificationRow.ImageLink)
