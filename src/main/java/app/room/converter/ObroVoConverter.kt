package app.room.converter

import app.room.model.RoomMetaState
import fm.awa.data.proto.ObroVoProto

/**
 * A converter that converts [ObroVoProto] to [RoomMetaState].
 */
interface ObroVoConverter {
  /**
   * A null result means no usable decoration for trackId.
   */
  fun convertDecoration(trackId: String, decoration: ObroVoProto?): RoomMetaState?
}
