/*
 * Adapts RoomCustomSectionsSource to CustomSectionsSource by passing its get() call to
 * deferFlowable as a lambda and returning the resulting Flowable.
 */
package app.room.flow

import app.resources.deferFlowable
import app.room.RoomCustomSectionsSource
import app.room.model.CustomSectionsRealm
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

class CustomSectionsProvider(
  val roomCustomSectionsQuery : RoomCustomSectionsSource
) : CustomSectionsSource {
  override operator fun invoke() : Flowable<RealmResults<CustomSectionsRealm>> {
    return deferFlowable { roomCustomSectionsQuery.get() }
  }
}
