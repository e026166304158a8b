/*
 * Exposes Realm query results that hold the general list content for one content id.
 */
package app.generallist

import app.generallist.model.GeneralListContent
import fm.awa.data.general_list.dto.GeneralListContentId
import io.realm.RealmResults

interface GeneralListContentProvider {

    /**
     * 一般リストのコンテンツを監視する.
     */
    fun observeContent(id: GeneralListContentId): RealmResults<GeneralListContent>
}
