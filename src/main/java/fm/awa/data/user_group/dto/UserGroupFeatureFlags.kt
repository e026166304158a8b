/*
 * Feature flags, each checked against a UserGroups result by its target string.
 */
package fm.awa.data.user_group.dto

import fm.awa.common.extension.orFalse

enum class UserGroupFeatureFlags(
    private val target: String,
) {
    RoomCommentSummarize("room_comment_summarize"),
    MomentFeature("moment_feature");

    private companion object {
        @Deprecated("")
        const val ENABLED_NAME = "enabled"
    }

    /**
     * Only the first group with a matching target and that group's first elem count, e.g. elems
     * named disabled then enabled give false; null groups, no match or empty elems also give
     * false.
     */
    fun isEnabled(userGroups: UserGroups): Boolean =
        userGroups.groups?.firstOrNull { it.target == target }?.elems?.firstOrNull()?.let { it.name == "enabled" }.orFalse()
}
