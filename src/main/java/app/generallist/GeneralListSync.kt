/*
 * Contract for refreshing the locally stored general list content for one id.
 */
package app.generallist

import fm.awa.data.general_list.dto.GeneralListContentId
import io.reactivex.rxjava3.core.Completable

interface GeneralListSync {

    fun sync(id: GeneralListContentId): Completable
}
