/*
 * Contract converting a site user-ranking proto into a UserRankItem.
 */
package app.user.profile.convert

import f.a.e.i3.user.model.UserRankItem
import fm.awa.data.proto.SiteUserRankingProto

interface UserRankingConverter {

    fun convertUserRanking(proto: SiteUserRankingProto): UserRankItem

}
