package app.editplaylist

import app.editplaylist.state.PlaylistInputTagSource
import fm.awa.data.edit_playlist.dto.EditPlaylistInputTag
import g.a.u.b.c_2
import g.a.u.b.u

class PlaylistTagsSetter(
        private val editPlaylistSelectedTracksCommand: PlaylistInputTagSource
) : TagsSetter {

    /**
     * Replaces all tags with these names as given; unlike TagAdderImpl, no whitespace is stripped
     * and no count limit is checked.
     */
    override fun setTags(tagNames: List<String>): c_2 {
        return u.I(tagNames)
                .L {
                    EditPlaylistInputTag(it)
                }
                .U()
                .q { tags ->
                    editPlaylistSelectedTracksCommand.replaceTags(tags)
                }
    }
}
