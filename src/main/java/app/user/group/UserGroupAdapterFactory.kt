/*
 * Tells Moshi which JSON adapters to use for the user group types.
 */
package app.user.group

import fm.awa.data.user_group.dto.UserGroup
import fm.awa.data.user_group.dto.UserGroupElem
import fm.awa.data.user_group.dto.UserGroupElemJsonAdapter
import fm.awa.data.user_group.dto.UserGroupJsonAdapter
import fm.awa.data.user_group.dto.UserGroups
import fm.awa.data.user_group.dto.UserGroupsJsonAdapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi

import java.lang.reflect.Type

class UserGroupAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: MutableSet<out Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Matches on the exact class and ignores annotations. Any other type gets null, so Moshi
        // falls back to its other factories.
        return when (type) {
            UserGroupElem::class.java -> UserGroupElemJsonAdapter(moshi)
            UserGroup::class.java -> UserGroupJsonAdapter(moshi)
            UserGroups::class.java -> UserGroupsJsonAdapter(moshi)
            else -> null
        }
    }
}
