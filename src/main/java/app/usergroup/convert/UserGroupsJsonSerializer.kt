/*
 * Turns UserGroups into a UserGroupsConfig that holds its JSON, written by a Moshi adapter. This
 * is the reverse of the proto converter's fromConfig.
 */
package app.usergroup.convert

import app.usergroup.model.UserGroupsConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import fm.awa.data.user_group.dto.UserGroups
import fm.awa.data.user_group.dto.UserGroupsJsonAdapter

class UserGroupsJsonSerializer(private val adapterProvider: () -> JsonAdapter<UserGroups>) : UserGroupsSerializer {

    constructor(moshi: Moshi) : this({ UserGroupsJsonAdapter(moshi) })

    /**
     * Created from adapterProvider only on first use, so constructing the serializer does no
     * adapter work.
     */
    private val adapter: JsonAdapter<UserGroups> by lazy { adapterProvider() }

    override fun toConfig(userGroups: UserGroups): UserGroupsConfig =
        UserGroupsConfig(adapter.toJson(userGroups))
}
