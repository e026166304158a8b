package app.usergroup.model

/**
 * The stored user-group config: the JSON of a UserGroups as it is kept in preferences.
 * A fresh config holds no groups, loaded at 0, the same value a failed read falls back to.
 */
data class UserGroupsConfig @JvmOverloads constructor(val json: String = DEFAULT_JSON) {

    fun toJson(): String = json

    companion object {
        const val DEFAULT_JSON = "{\"groups\":null,\"loadedAt\":0}"
    }
}
