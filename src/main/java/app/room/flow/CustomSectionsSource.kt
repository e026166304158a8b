/*
 * Contract whose invocation returns a Flowable of custom-section Realm results.
 */
package app.room.flow

import app.room.model.CustomSectionsRealm
import io.realm.RealmResults
import io.reactivex.rxjava3.core.Flowable

interface CustomSectionsSource {
  operator fun invoke() : Flowable<RealmResults<CustomSectionsRealm>>
}
