/*
 * Maps numeric platform ids to constants; any id outside 0–4, e.g. 7, resolves to NONE.
 */
package fm.awa.data.subscription.dto

// プラットフォーム識別子
enum class PlatformType(val id: Int) {
    // 定義されていない、など
    NONE(0),
    IOS(1),
    ANDROID(2),
    WEB(3),
    BOKU(4),
    ;

    companion object {
        fun findById(id: Int): PlatformType {
            return values().firstOrNull { it.id == id } ?: NONE
        }
    }
}
