/*
 * Builds a RoomMetaState for a track from an ObroVoProto decoration. It returns null from the
 * whole function when the decoration or its text is missing, or when the header or subtext is null
 * or empty.
 */
package app.room.converter

import app.room.model.RoomMetaState
import fm.awa.data.proto.ObroVoProto

/**
 * Data converter for [ObroVoProto] to [RoomMetaState].
 */
class ObroVoConverterImpl : ObroVoConverter {
  override fun convertDecoration(trackId: String, decoration: ObroVoProto?): RoomMetaState? {
    return decoration?.let {
      it.text?.let { text ->
        val header = text.header
        if (header.isNullOrEmpty()) {
          return null
        }
        val subText = text.subtext
        if (subText.isNullOrEmpty()) {
          return null
        }

        // trackId becomes id, decoration.id becomes name, the header fills thumbnailUrl and the
        // subtext fills backgroundUrl.
        return RoomMetaState().apply {
          this.id = trackId
          this.name = decoration.id
          this.thumbnailUrl = header
          this.backgroundUrl = subText
        }
      }
    }

  }

}
