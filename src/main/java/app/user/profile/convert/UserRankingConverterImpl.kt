/*
 * Builds a UserRankItem from a ranking proto, defaulting scalar fields through the imported
 * helpers and reusing UserStatConverter for the stat; a missing arrow reaches intOrZero as null.
 */
package app.user.profile.convert

import app.booleanOrFalse
import app.intOrZero
import app.stringOrEmpty
import f.a.e.i3.user.model.UserRankItem
import fm.awa.data.proto.SiteUserRankingProto

class UserRankingConverterImpl(private val userStatConverter: UserStatConverter) : UserRankingConverter {

    override fun convertUserRanking(proto: SiteUserRankingProto): UserRankItem {
        val entity = UserRankItem()

        entity.userId = proto.id
        entity.name = proto.name.stringOrEmpty()
        entity.arrowValue = proto.arrow?.value.intOrZero()
        entity.isOfficial = proto.isOfficial.booleanOrFalse()
        entity.stat = userStatConverter.mapStat(proto.id, proto.stat)

        return entity
    }

}
