/*
 * Single-method contract for persisting one DataSetProto.
 */
package app.station.store

import fm.awa.data.proto.DataSetProto

interface DataSetSaver {
  fun save(dataSetProto: DataSetProto)
}
