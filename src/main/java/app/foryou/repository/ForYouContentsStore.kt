/*
 * Contract for writing a For You proto into storage and reading back the stored feed pages.
 */
package app.foryou.repository

import app.foryou.model.ForYouFeedPage
import fm.awa.data.for_you.dto.ForYouContentType
import fm.awa.data.proto.ForYouProto
import io.realm.RealmResults

interface ForYouContentsStore {
    fun sync(proto: ForYouProto, targetTypes: List<ForYouContentType>)
    fun get(): RealmResults<ForYouFeedPage>
}
