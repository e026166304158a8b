package app.data.dataset.convert

import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.DataSetProto
import fm.awa.data.proto.DataSetsProto
import app.realm.l0

/**
 * Builds a DataSet from either proto shape; the Realm variants pass l0 on to the converters.
 */
interface DataSetConverter {
    fun fromProto(proto: DataSetProto?, loadedAt: Long): DataSet
    fun fromProtos(proto: DataSetsProto?, loadedAt: Long): DataSet
    fun fromProtosRealm(realm: l0, proto: DataSetsProto?, loadedAt: Long): DataSet
    fun fromProtoRealm(realm: l0, proto: DataSetProto?, loadedAt: Long): DataSet
}
