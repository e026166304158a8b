/*
 * Copies an edit-room creation request into a new DraftRoom. It resolves its two local images to
 * file paths and adds one track entry per queued media track.
 */
package app.editroom.mapper

import app.artwork.ImageSizeCalculator
import f.a.e.draft.model.DraftRoom
import f.a.e.draft.model.DraftRoomContent
import fm.awa.data.edit_room.dto.EditRoom
import fm.awa.data.edit_room.dto.QuaraTiaContentType
import fm.awa.data.edit_room.entity.EditRoomSelectedContents
import fm.awa.data.entity_image.dto.ImageSize
import fm.awa.data.image.dto.LocalStorageImage

class EditRoomCreateMapperImpl(
    private val imageSizeProvider: ImageSizeCalculator,
    private val localStorageImageFactory: LocalStorageImage.Factory,
) : EditRoomCreateMapper {
    override fun toEditRoomDraft(editRoom: EditRoom.Create): DraftRoom =
        DraftRoom().apply {
            setTitle(editRoom.title)
            setDescription(editRoom.description)
            setThumbnailUrl(editRoom.topicText)
            setBackgroundUrl(editRoom.thumbnail?.resolveImagePath(ImageSize.Type.THUMBNAIL))
            setCategory(editRoom.background?.resolveImagePath(ImageSize.Type.ROOM_LARGE))
            setThumbnailImageType(editRoom.thumbnailType.key)
            setBackgroundImageType(editRoom.backgroundType.key)
            // Contents are added only when a queue exists; otherwise the draft keeps whatever
            // contents a new DraftRoom starts with.
            editRoom.queueContents?.also {
                getContents().addAll(toQueueItems(it))
            }
        }

    /**
     * Uses the image's filePath when set. Otherwise it asks the factory for a copy reduced to the
     * width configured for the size type, giving null if no copy is produced.
     */
    private fun LocalStorageImage.resolveImagePath(type: ImageSize.Type): String? =
        filePath ?: localStorageImageFactory.reduceFrom(
            source = this,
            maxSize = imageSizeProvider.resolveImageSize(type).width,
        )?.filePath

    fun toQueueItems(queue: EditRoomSelectedContents): List<DraftRoomContent> =
        queue.mediaTracks.map { mediaTrack ->
            DraftRoomContent().apply {
                setPrimaryKey(mediaTrack.id)
                setContent(mediaTrack.trackId)
                setContentType(QuaraTiaContentType.TRACK.typeKey)
            }
        }
}
