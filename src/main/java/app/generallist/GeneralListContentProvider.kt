package app.generallist

import app.generallist.model.GeneralListContent
import fm.awa.data.general_list.dto.GeneralListContentId
import app.realm.d1

/**
 * Read side of general lists; fetching and storing is done by GeneralListSync.
 */
interface GeneralListContentProvider {

    /**
     * 一般リストのコンテンツを監視する.
     */
    fun observeContent(id: GeneralListContentId): d1<GeneralListContent>
}
