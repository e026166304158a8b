/*
 * Builds UserGroups from stored JSON or from a GroupsProto, with one lazily created Moshi adapter
 * for the JSON path. fromProto maps each GroupProto through toUserGroup and passes nullable proto
 * fields through the OrEmpty and OrZero helpers.
 */
package app.usergroup.convert

import app.intOrZero
import app.listOrEmpty
import app.longOrZero
import app.stringOrEmpty
import app.usergroup.model.UserGroupsConfig
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import fm.awa.data.proto.GroupProto
import fm.awa.data.proto.GroupsProto
import fm.awa.data.user_group.dto.UserGroup
import fm.awa.data.user_group.dto.UserGroupElem
import fm.awa.data.user_group.dto.UserGroups
import fm.awa.data.user_group.dto.UserGroupsJsonAdapter
import java.io.IOException

class UserGroupsProtoConverter(private val adapterProvider: () -> JsonAdapter<UserGroups>) : UserGroupsConverter {

    constructor(moshi: Moshi) : this({ UserGroupsJsonAdapter(moshi) })

    private val adapter: JsonAdapter<UserGroups> by lazy { adapterProvider() }

    @Throws(IOException::class)
    override fun fromConfig(config: UserGroupsConfig): UserGroups =
        adapter.fromJson(config.json) ?: UserGroups(null, 0L)

    override fun fromProto(proto: GroupsProto): UserGroups =
        UserGroups(
            groups = proto.groups?.map { it.toUserGroup() }.listOrEmpty(),
            loadedAt = proto.loadedAt.longOrZero()
        )

    fun GroupProto.toUserGroup(): UserGroup =
        UserGroup(
            id = id,
            target = target.stringOrEmpty(),
            name = name.stringOrEmpty(),
            elems = elems?.map {
                // Each elem keeps its name and ratio, in proto order.
                UserGroupElem(it.name.stringOrEmpty(), it.ratio.intOrZero())
            }.listOrEmpty(),
            startAt = startAt.longOrZero(),
            endAt = endAt.longOrZero()
        )
}
