/*
 * Implements ClearSelectionAction by handing back, unchanged, the Completable that clear() on the
 * injected EditQuaraTiaRepository returns.
 */
package app.editroom.action

import app.editroom.EditQuaraTiaRepository
import io.reactivex.rxjava3.core.Completable

internal class ClearSelectionActionImpl(
				private val editRoomSelectedContentsCommand: EditQuaraTiaRepository,
) : ClearSelectionAction {
				override fun invoke(): Completable {
								return editRoomSelectedContentsCommand.clear()
								}
				}
