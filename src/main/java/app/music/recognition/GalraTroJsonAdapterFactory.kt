/*
 * Supplies Moshi adapters for the recognition response types. Any List type gets the next adapter
 * in line, wrapped in NullableEmptyListAdapter. Each listed class is mapped to its dedicated
 * adapter, built with the same Moshi so nested types resolve through this factory again.
 * Unrecognized types return null, so Moshi falls through to its other factories and built-in
 * adapters. GalraTroModule.createMoshi registers it.
 */
package app.music.recognition

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import fm.awa.data.music_recognition.dto.Awa
import fm.awa.data.music_recognition.dto.AwaJsonAdapter
import fm.awa.data.music_recognition.dto.Genre
import fm.awa.data.music_recognition.dto.GenreJsonAdapter
import fm.awa.data.music_recognition.dto.Metadata
import fm.awa.data.music_recognition.dto.MetadataJsonAdapter
import fm.awa.data.music_recognition.dto.GalraTro
import fm.awa.data.music_recognition.dto.GalraTroJsonAdapter
import fm.awa.data.music_recognition.dto.Status
import fm.awa.data.music_recognition.dto.StatusJsonAdapter
import fm.awa.data.music_recognition.dto.awa.Album
import fm.awa.data.music_recognition.dto.awa.AlbumJsonAdapter
import fm.awa.data.music_recognition.dto.awa.Artist
import fm.awa.data.music_recognition.dto.awa.ArtistJsonAdapter
import fm.awa.data.music_recognition.dto.awa.Track
import fm.awa.data.music_recognition.dto.awa.TrackJsonAdapter
import fm.awa.data.music_recognition.dto.humming.Humming
import fm.awa.data.music_recognition.dto.humming.HummingJsonAdapter
import fm.awa.data.music_recognition.dto.music.ExternalIds
import fm.awa.data.music_recognition.dto.music.ExternalIdsJsonAdapter
import fm.awa.data.music_recognition.dto.music.ExternalMetadata
import fm.awa.data.music_recognition.dto.music.ExternalMetadataJsonAdapter
import fm.awa.data.music_recognition.dto.music.Music
import fm.awa.data.music_recognition.dto.music.MusicJsonAdapter
import java.lang.reflect.Type

class GalraTroJsonAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // For a parameterized type such as List<Track>, the raw type is List, so every list
        // element type takes this branch.
        val rawType = Types.getRawType(type)
        if (rawType == List::class.java) {
            // nextAdapter skips this factory and asks the remaining ones, which avoids the factory
            // wrapping its own result forever.
            return NullableEmptyListAdapter(moshi.nextAdapter<List<Any?>>(this, type, annotations))
        }
        // The match is against the exact type, not the raw type, and annotations are ignored.
        // Subclasses or parameterized forms of these classes therefore fall through to null.
        return when (type) {
            GalraTro::class.java -> GalraTroJsonAdapter(moshi)
            Status::class.java -> StatusJsonAdapter(moshi)
            Metadata::class.java -> MetadataJsonAdapter(moshi)
            Music::class.java -> MusicJsonAdapter(moshi)
            ExternalIds::class.java -> ExternalIdsJsonAdapter(moshi)
            ExternalMetadata::class.java -> ExternalMetadataJsonAdapter(moshi)
            Awa::class.java -> AwaJsonAdapter(moshi)
            Album::class.java -> AlbumJsonAdapter(moshi)
            Artist::class.java -> ArtistJsonAdapter(moshi)
            Track::class.java -> TrackJsonAdapter(moshi)
            // This Album, and the Artist below, are the classes from the dto package, distinct
            // from the imported dto.awa classes with the same simple names.
            fm.awa.data.music_recognition.dto.Album::class.java -> fm.awa.data.music_recognition.dto.AlbumJsonAdapter(moshi)
            Genre::class.java -> GenreJsonAdapter(moshi)
            fm.awa.data.music_recognition.dto.Artist::class.java -> fm.awa.data.music_recognition.dto.ArtistJsonAdapter(moshi)
            Humming::class.java -> HummingJsonAdapter(moshi)
            else -> null
        }
    }
}
