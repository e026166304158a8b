package app.generallist.query

import app.generallist.model.GeneralListContent
import fm.awa.data.general_list.dto.GeneralListContentId
import io.reactivex.rxjava3.core.Flowable
import app.realm.d1

interface GeneralListContentQuery {
    /**
     * Reads stored content for an id; the command side syncs it.
     */
    fun fetch(id: GeneralListContentId): Flowable<d1<GeneralListContent>>
}
