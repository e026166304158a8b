/*
 * Saves a DataSetProto through Realm. In a single transaction it converts the proto, stamped with
 * the clock's current millis, and inserts the resulting data set.
 */
package app.station.store

import app.Clock
import app.data.dataset.convert.DataSetConverter
import app.data.realm.BaseRealmRepository
import app.data.realm.RealmUtil
import fm.awa.data.proto.DataSetProto

class StationDataSetStore constructor(
  realmUtil: RealmUtil,
  private val clock: Clock,
  private val dataSetConverter: DataSetConverter
) : BaseRealmRepository(realmUtil), DataSetSaver {

  override fun save(dataSetProto: DataSetProto) {
    runTransaction { realm ->
      insertDataSet(realm, dataSetConverter.fromProtoRealm(realm, dataSetProto, clock.millis()))
    }
  }
}
