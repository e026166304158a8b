/*
 * Declares a command that returns a Completable for a given general list content id.
 */
package app.generallist.command

import fm.awa.data.general_list.dto.GeneralListContentId
import io.reactivex.rxjava3.core.Completable

interface GeneralListContentCommand {
    fun execute(id: GeneralListContentId): Completable
}
