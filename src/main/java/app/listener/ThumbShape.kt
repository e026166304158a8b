/*
 * Maps a notification target type to the shape its thumbnail is drawn in; users and services share
 * the circle, and null or any unlisted type gets NONE.
 */
package app.listener

import app.notification.NotificationTargetType

enum class ThumbShape {
    RECTANGLE,
    ROUND_RECT,
    HEXAGON,
    CIRCLE,
    NONE,
    ;

    companion object ThumbShapeFactory {
        fun toShape(type: NotificationTargetType?): ThumbShape {
            return when (type) {
                NotificationTargetType.ARTIST -> HEXAGON
                NotificationTargetType.USER,
                NotificationTargetType.SERVICE -> CIRCLE
                NotificationTargetType.PLAYLIST -> ROUND_RECT
                NotificationTargetType.ALBUM -> RECTANGLE
                else -> NONE
            }
        }
    }
}
