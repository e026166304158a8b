package app.data.dataset.convert

import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.DataSetsProto
import io.realm.Realm

/**
 * Builds a DataSet from either proto shape; the Realm variants pass Realm on to the converters.
 */
interface DataSetConverter {
    fun fromProto(proto: DataSetProto?, loadedAt: Long): DataSet
    fun fromProtos(proto: DataSetsProto?, loadedAt: Long): DataSet
    fun fromProtosRealm(realm: Realm, proto: DataSetsProto?, loadedAt: Long): DataSet
    fun fromProtoRealm(realm: Realm, proto: DataSetProto?, loadedAt: Long): DataSet
}
