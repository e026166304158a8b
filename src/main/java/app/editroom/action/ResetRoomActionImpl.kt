/*
 * Implements ResetRoomAction by returning the Completable from deleteDraft on the injected
 * EditRoomRepository.
 */
package app.editroom.action

import app.editroom.EditRoomRepository
import io.reactivex.rxjava3.core.Completable

internal class ResetRoomActionImpl(
				private val editRoomCommand: EditRoomRepository
) : ResetRoomAction {
				override fun invoke(): Completable {
								return editRoomCommand.deleteDraft()
								}
				}
