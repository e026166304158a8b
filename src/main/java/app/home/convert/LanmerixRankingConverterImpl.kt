/*
 * Turns a ranking proto into a ShelfContent of user rank items, resolving each ranked user from
 * the data set or, failing that, from Realm.
 */
package app.home.convert

import app.data.realm.RealmQueries
import app.library.model2.ShelfContent
import app.listOrEmpty
import app.intOrZero
import app.longOrZero
import f.a.e.i3.user.model.UserRankItem
import f.a.e.i3.user.model.UserRecord
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.LanmerixRankingProto
import io.realm.Realm

class LanmerixRankingConverterImpl : LanmerixRankingConverter {
    override fun convertLanmerixRanking(
        realm: Realm,
        proto: LanmerixRankingProto,
        dataSet: DataSet,
        position: Long
    ): ShelfContent? {
        // A null or empty user list yields no shelf; a non-empty list whose users are all skipped
        // still yields a shelf with no items.
        if (proto.users.isNullOrEmpty()) {
            return null
        }

        // Users missing from both the data set and realm, or not shown, are skipped
        val items = proto.users.listOrEmpty().mapNotNull { user ->
            findUserOrFetch(user.id, dataSet, realm)
                ?.takeIf { it.isValid && !it.isHidden }
                ?.let {
                    UserRankItem().apply {
                        userId = it.id
                        name = it.title
                        arrowValue = user.arrow?.value.intOrZero()
                        isOfficial = it.isOfficial
                        stat = it.stat
                    }
                }
        }

        // For example, users a, b and c, where b is hidden and c is found nowhere, give a shelf
        // holding only a's item, keyed by the proto id and carrying its load time as id.
        return ShelfContent().apply {
            key = proto.id
            id = proto.loadedAt.longOrZero()
            this.position = position
            this.items.addAll(items)
        }
    }

    private fun findUserOrFetch(userId: String, dataSet: DataSet, realm: Realm): UserRecord? {
        return dataSet.getUser(userId) ?: RealmQueries.findFirstById(realm, userId, UserRecord::class.java)
    }
}
