/*
 * Hands back the store's RealmResults as is, without filtering or wrapping, so their behaviour is
 * whatever the store returns.
 */
package app.room

import app.room.cache.store.RoomCustomSectionsStore
import app.room.model.CustomSectionsRealm
import io.realm.RealmResults

class RoomCustomSectionsSourceImpl(
    private val roomCustomSectionsRepository: RoomCustomSectionsStore,
) : RoomCustomSectionsSource {
    override fun get(): RealmResults<CustomSectionsRealm> {
        return roomCustomSectionsRepository.get()
    }
}
