/*
 * Closed set of three singleton tag types, so a when over TagType can list every case.
 */
package app.edit.playlist.track

sealed class TagType {

    object DefaultType : TagType()
    object CompactType : TagType()
    object ExpandedType : TagType()

}
