package app.notification.usecase

import app.notification.model.MegaphoneRow
import app.notification.repository.MegaphoneRowStore
import app.resources.deferFlowable
import io.reactivex.rxjava3.core.Flowable

class MegaphoneRowsProviderImpl(
    private val megaphoneRowRepository: MegaphoneRowStore
) : MegaphoneRowsProvider {

    /**
     * The stored rows that are not deleted, in their order; each change gives a new list, as the
     * live results stay the same object.
     */
    override fun invoke(): Flowable<List<MegaphoneRow>> {
        return deferFlowable { megaphoneRowRepository.getDeletedRows(hidden = false) }
            .map<List<MegaphoneRow>> { it.toList() }
    }
}
