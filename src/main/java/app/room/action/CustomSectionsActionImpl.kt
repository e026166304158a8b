/*
 * Fulfils the action by returning the injected syncer's sync() Completable directly, with no added
 * scheduling, retry or error handling.
 */
package app.room.action

import app.room.RoomCustomSectionsSync
import io.reactivex.rxjava3.core.Completable

class CustomSectionsActionImpl(
    private val roomCustomSectionsCommand: RoomCustomSectionsSync,
): CustomSectionsAction {
    override operator fun invoke(): Completable {
        return roomCustomSectionsCommand.sync()
    }
}
