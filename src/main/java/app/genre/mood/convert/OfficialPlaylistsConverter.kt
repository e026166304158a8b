/*
 * Declares conversion of a site content proto into OfficialPlaylists for a mood, with Realm and
 * the data set passed in.
 */
package app.genre.mood.convert

import app.genre.mood.model.OfficialPlaylists
import fm.awa.data.dataset.dto.DataSet
import fm.awa.data.mood.dto.MoodId
import fm.awa.data.proto.SiteContentV4Proto
import io.realm.Realm

interface OfficialPlaylistsConverter {
    fun convert(moodId: MoodId, realm: Realm, proto: SiteContentV4Proto, dataSet: DataSet): OfficialPlaylists
}
