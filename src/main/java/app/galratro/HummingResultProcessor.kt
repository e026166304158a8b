/*
 * Turns humming recognition results into one saved list of catalog tracks. saveHummings keeps at
 * most two hummings that pass isValidHumming and searches each through SearchRepository, first for
 * the artist by name and then for the track name within that artist. Found tracks become
 * GalraTroResultHumming.Track with a favorite flag read through Realm, and the lists are merged,
 * deduplicated by track id and written in a single saveHumming call. Companion helpers receive the
 * processor as an argument to reach its private members.
 */
package app.galratro

import app.data.realm.RealmUtil
import app.favorite.sync.FavoriteTrackQuery
import app.music.recognition.GalraTroHummingSaver as GalraTroResultHummingSaver
import app.search.SearchRepository
import fm.awa.data.music_recognition.dto.GalraTroResult
import fm.awa.data.music_recognition.entity.GalraTroResultHumming
import fm.awa.data.search.dto.SearchResult
import fm.awa.data.search.dto.SearchTarget
import fm.awa.data.search.dto.SearchTargets
import fm.awa.data.search.dto.SearchTrack
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.MaybeSource
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single

internal class HummingResultProcessor(
    private val searchResultQuery: SearchRepository,
    private val galraTroResultHummingCommand: GalraTroResultHummingSaver,
    private val favoriteTrackQuery: FavoriteTrackQuery,
    private val realmUtil: RealmUtil
) : HummingResultSaver {

    companion object {
        /**
         * Runs the lookup inside withRealmBlock and returns the block's result; a track counts as
         * favorite when firstOrNull yields a non-null value. This runs once per found track,
         * synchronously inside the mapping step.
         */
        private fun isFavoriteTrack(processor: HummingResultProcessor, trackId: String): Boolean {
            return processor.realmUtil.withRealmBlock {
                val favoriteTrack = processor.favoriteTrackQuery.observeFavoriteTrack(trackId).firstOrNull()
                favoriteTrack != null
            }
        }

        private fun toRecognitionTrack(
            acrId: String,
            processor: HummingResultProcessor,
            track: SearchTrack
        ): GalraTroResultHumming.Track {
            // acrId comes from the humming, not from the search result, so every track found for
            // one humming carries that humming's id.
            return GalraTroResultHumming.Track(
                trackId = track.id,
                trackName = track.name,
                artistId = track.artistId,
                artistName = track.artist,
                albumId = track.albumId,
                acrId = acrId,
                isExplicit = track.isExplicit,
                isFavorite = isFavoriteTrack(processor, track.id)
            )
        }

        private fun hasArtists(result: SearchResult): Boolean = result.artists.isNotEmpty()

        private fun searchTracksForArtist(
            processor: HummingResultProcessor,
            humming: GalraTroResult.Humming,
            result: SearchResult
        ): MaybeSource<List<GalraTroResultHumming.Track>> {
            // Only the first artist of the artist search is used, and toMaybe lets this Single
            // plug into the Maybe chain of getGalraTroResultHummingTracksBySearch.
            return searchByTrack(processor, humming, result.artists.first().id)
                .flatMap { searchTracksResult(processor, humming, it) }
                .toMaybe()
        }

        private fun searchTracksResult(
            processor: HummingResultProcessor,
            humming: GalraTroResult.Humming,
            result: SearchResult
        ): Single<List<GalraTroResultHumming.Track>> {
            return processor.createGalraTroResultHummingTrack(humming.acrId, result.tracks)
        }

        private fun searchByArtist(
            processor: HummingResultProcessor,
            humming: GalraTroResult.Humming
        ): Single<SearchResult> {
            // Queries by the first entry of acrArtistNames and asks for one artist; first() throws
            // on an empty list, which isValidHumming rules out for hummings arriving through
            // saveHummings.
            return processor.searchResultQuery.search(
                query = humming.acrArtistNames.first(),
                size = 1,
                searchTargets = processor.artistSearchTargets,
                offset = 0,
                isHumming = true
            )
        }

        private fun searchByTrack(
            processor: HummingResultProcessor,
            humming: GalraTroResult.Humming,
            artistId: String
        ): Single<SearchResult> {
            // Searches the humming's track name restricted to the given artistId, asking for one
            // result.
            return processor.searchResultQuery.search(
                query = humming.acrTrackName,
                size = 1,
                searchTargets = processor.trackSearchTargets,
                offset = 0,
                artistId = artistId,
                isHumming = true
            )
        }

        private fun isUsableHumming(processor: HummingResultProcessor, humming: GalraTroResult.Humming): Boolean {
            return processor.isValidHumming(humming)
        }

        private fun searchHummingTracks(
            processor: HummingResultProcessor,
            humming: GalraTroResult.Humming
        ): Single<List<GalraTroResultHumming.Track>> {
            return processor.getGalraTroResultHummingTracksBySearch(humming)
        }

        private fun concatTracks(
            list1: List<GalraTroResultHumming.Track>,
            list2: List<GalraTroResultHumming.Track>
        ): List<GalraTroResultHumming.Track> {
            return list1 + list2
        }

        private fun saveAsHumming(
            processor: HummingResultProcessor,
            list: List<GalraTroResultHumming.Track>
        ): CompletableSource {
            return processor.saveAsGalraTroResultHumming(list)
        }
    }

    override fun saveHummings(hummings: List<GalraTroResult.Humming>): Completable {
        return Observable
            .fromIterable(hummings)
            .filter { isUsableHumming(this, it) }
            .take(2L)
            .flatMapSingle { searchHummingTracks(this, it) }
            .reduce<List<GalraTroResultHumming.Track>>(emptyList()) { list1, list2 -> concatTracks(list1, list2) }
            .flatMapCompletable { saveAsHumming(this, it) }
    }

    private fun createGalraTroResultHummingTrack(
        acrId: String,
        tracks: List<SearchTrack>
    ): Single<List<GalraTroResultHumming.Track>> {
        // Each SearchTrack is mapped in order with one favorite lookup per track; an empty track
        // list gives an empty list.
        return Observable
            .fromIterable(tracks)
            .map { toRecognitionTrack(acrId, this, it) }
            .toList()
    }

    // Looks up the first matching artist, then that artist's tracks; empty when no artist is found.
    internal fun getGalraTroResultHummingTracksBySearch(humming: GalraTroResult.Humming): Single<List<GalraTroResultHumming.Track>> {
        // Direct callers must pass a humming with a non-empty acrArtistNames. When the artist
        // search finds no artists, filter completes the Maybe empty and defaultIfEmpty turns that
        // into an empty list rather than an error.
        return searchByArtist(this, humming)
            .filter { hasArtists(it) }
            .flatMap { result -> searchTracksForArtist(this, humming, result) }
            .defaultIfEmpty(emptyList())
    }

    // Only hummings with a high enough score and an artist name are searched.
    internal fun isValidHumming(humming: GalraTroResult.Humming): Boolean {
        // The score bound is inclusive, so 0.65 passes and 0.649 does not; both acrArtistNames and
        // acrArtistName are checked.
        return humming.score >= 0.65 &&
                humming.acrArtistNames.isNotEmpty() &&
                humming.acrArtistName.isNotBlank()
    }

    private fun saveAsGalraTroResultHumming(tracks: List<GalraTroResultHumming.Track>): Completable {
        // Later tracks with the same key replace earlier ones.
        val map = LinkedHashMap<String, GalraTroResultHumming.Track>(tracks.size.coerceAtLeast(16))
        // A LinkedHashMap keeps a replaced key at its first position, so for track ids A, B, A the
        // map holds A with its second value, then B.
        tracks.forEach { map[it.trackId] = it }
        val transform = LinkedHashMap(map)
        return galraTroResultHummingCommand.saveHumming(GalraTroResultHumming(transform))
    }

    private val artistSearchTargets: SearchTargets = SearchTargets(SearchTarget.ARTISTS)

    private val trackSearchTargets: SearchTargets = SearchTargets(SearchTarget.TRACKS)
}
