/*
 * Maps a single-content payload, its DataSet and userBlocks to a nullable ObroVoItem for the
 * lyrics engine slot.
 */
package app.foryou.convert

import app.foryou.model.ObroVoItem
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.proto.ForYouProto
import fm.awa.data.proto.UserBlockProto

interface ForYouLyricsEngineConverter {
    fun convertLyricsEngine(
        id: String,
        content: ForYouProto.Content.ContentSingle,
        dataSet: DataSet,
        userBlocks: List<UserBlockProto>?
    ): ObroVoItem?
}
