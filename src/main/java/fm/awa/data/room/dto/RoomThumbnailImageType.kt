/*
 * Thumbnail image types keyed by integer; findByKey returns UNKNOWN for any key other than 0, 1
 * and 2, such as 5.
 */
package fm.awa.data.room.dto

enum class RoomThumbnailImageType(val key: Int) {

    UNKNOWN(0), // 未設定
    IMAGE(1), // 画像
    DEFAULT_IMAGE(2); // 画像（デフォルト）

    companion object {
        fun findByKey(key: Int): RoomThumbnailImageType {
            return values().firstOrNull {
                it.key == key
            } ?: UNKNOWN
        }
    }
}
