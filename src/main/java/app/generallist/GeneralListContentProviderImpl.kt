/*
 * Passes content observation straight to the repository query and returns its RealmResults for the
 * given id unchanged.
 */
package app.generallist

import app.generallist.repository.GeneralListContentRepository
import fm.awa.data.general_list.dto.GeneralListContentId

internal class GeneralListContentProviderImpl(private val generalListContentRepository: GeneralListContentRepository) : GeneralListContentProvider {

    override fun observeContent(id: GeneralListContentId) = generalListContentRepository.queryGeneralListContent(id)
}
