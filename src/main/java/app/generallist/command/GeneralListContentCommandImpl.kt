/*
 * Implements the content command by passing the id to GeneralListSync.sync and returning that
 * Completable unchanged.
 */
package app.generallist.command

import app.generallist.GeneralListSync
import fm.awa.data.general_list.dto.GeneralListContentId
import io.reactivex.rxjava3.core.Completable

class GeneralListContentCommandImpl(
        private val generalListContentCommand: GeneralListSync
) : GeneralListContentCommand {
    override fun execute(id: GeneralListContentId): Completable {
        return generalListContentCommand.sync(id)
    }
}
