package app.editplaylist.state2

import fm.awa.data.edit_playlist.dto.EditPlaylistInputTag
import g.a.u.b.j_2

/**
 * Returns the input tag source's observe() result.
 */
interface InputTagsProvider {
    operator fun invoke(): j_2<List<EditPlaylistInputTag>>
}
