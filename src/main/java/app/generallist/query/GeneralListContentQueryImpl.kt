/*
 * Implements the content query by delegating to GeneralListContentProvider.observeContent for the
 * requested id.
 */
package app.generallist.query

import app.generallist.GeneralListContentProvider
import app.generallist.model.GeneralListContent
import app.resources.deferFlowable
import fm.awa.data.general_list.dto.GeneralListContentId
import io.reactivex.rxjava3.core.Flowable
import io.realm.RealmResults

class GeneralListContentQueryImpl(
        private val generalListContentQuery: GeneralListContentProvider
) : GeneralListContentQuery {
    /**
     * The provider call sits inside a deferFlowable lambda instead of being made directly in
     * fetch, and the resulting Flowable is returned as is.
     */
    override fun fetch(id: GeneralListContentId): io.reactivex.rxjava3.core.Flowable<RealmResults<GeneralListContent>> =
            deferFlowable { generalListContentQuery.observeContent(id) }
}
