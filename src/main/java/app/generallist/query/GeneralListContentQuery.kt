/*
 * Declares a query that gives a Flowable of Realm results holding GeneralListContent for one
 * content id.
 */
package app.generallist.query

import app.generallist.model.GeneralListContent
import fm.awa.data.general_list.dto.GeneralListContentId
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

interface GeneralListContentQuery {
    fun fetch(id: GeneralListContentId): Flowable<RealmResults<GeneralListContent>>
}
