/*
 * Contract for turning one StationProto into a Station model object.
 */
package app.station.convert

import app.station.model.Station
import fm.awa.data.proto.StationProto

interface StationConverter {
  fun convert(proto: StationProto): Station
}
