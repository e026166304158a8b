/*
 * Contract for building a StationSet, a station plus its tracks, from one StationProto.
 */
package app.station.convert

import fm.awa.data.proto.StationProto
import fm.awa.data.radio.dto.StationSet

interface StationSetConverter {
  fun convert(proto: StationProto): StationSet
}
