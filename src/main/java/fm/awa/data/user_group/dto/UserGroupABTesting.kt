/*
 * Ties each A/B test to a UserGroup target string and reads its variant: the name of the first
 * element of the first matching group, wrapped in a Result whose flags compare it exactly with A
 * to E.
 */
package fm.awa.data.user_group.dto

enum class UserGroupABTesting(
    private val target: String,
) {

    // ディスカバリー画面
    START_DISCOVERY_DISPLAY_FREE("start_discovery_display_free"),

    // ディスカバリー画面
    START_DISCOVERY_DISPLAY_STANDARD("start_discovery_display_standard"),

    // ガイドや評価導線表示
    GUIDE_AND_FEEDBACK("guide_and_feedback"),

    // 原語歌詞表示
    PLAYER_ORIGINAL_LYRICS_DISPLAY("player_original_lyrics_display"),

    GET_STANDARD_SKIP_SUBSCRIPTION_MODAL("get_standard_skip_subscription_modal"),

    SIMPLE_SUBSCRIPTION_APPEAL_STYLE("simple_subscription_appeal_style"),

    SIMPLE_SUBSCRIPTION_APPEAL_PATTERN("simple_subscription_appeal_pattern");

    class Result(element: String) {
        val isA = element == "A"
        val isB = element == "B"
        val isC = element == "C"
        val isD = element == "D"
        val isE = element == "E"
    }

    /**
     * Gives null when groups is null, no target matches, elems is empty or the first name is
     * blank; other elements are never read.
     */
    fun getResult(userGroups: UserGroups): Result? {
        return userGroups
            .groups
            ?.find { it.target == target }
            ?.elems
            ?.firstOrNull()
            ?.name
            ?.takeIf { it.isNotBlank() }
            ?.let { Result(it) }
    }
}
