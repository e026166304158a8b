/*
 * Rebuilds the stored compilation albums from the device media sources. On the io scheduler,
 * refresh reads all tracks and albums, picks compilation album IDs, attaches each matching track
 * to its album and keeps only albums that received tracks. It then replaces the store contents
 * with the result, while clear empties the store. Nothing is read or written until the Completable
 * is subscribed.
 */
package app.local.artistmedia

import local.cache.CompilationStore
import app.library.mediastore.LocalAlbumSource
import app.library.mediastore.TrackSource
import app.local.library.model.LocalAlbum
import app.local.library.model.LocalCompilationAlbum
import app.local.library.model.LocalTrack
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class LocalCompilationAlbumSyncImpl(private val localCompilationAlbumRepository: CompilationStore,
                                    private val localAlbumApi: LocalAlbumSource,
                                    private val localTrackApi: TrackSource) : LocalArtistMediaRefresher {

    override fun refresh(): Completable {
        // flatMapCompletable chains the save after the build, so replaceAll runs only once the
        // album list is complete; an exception while building fails the Completable before the
        // store is touched.
        return Single.fromCallable(this::buildCompilationAlbums)
            .subscribeOn(Schedulers.io())
            .flatMapCompletable(this::saveTracksAsync)
    }

    override fun clear(): Completable {
        return Completable.fromAction(this::clearRepository)
            .subscribeOn(Schedulers.io())
    }

    private fun clearRepository() {
        localCompilationAlbumRepository.clear()
    }

    private fun buildCompilationAlbums(): List<LocalCompilationAlbum> {
        // APIでとってきたトラックとアルバムをもっておく
        val localTracks: List<LocalTrack> = localTrackApi.getTracks()
        val localAlbums: List<LocalAlbum> = localAlbumApi.getAllAlbums()

        // compilationのアルバムIDを取得
        val compilationAlbumIds: HashSet<String> = getCompilationAlbumIds(localTracks, localAlbums)

        // With no compilation IDs the build stops early, and an empty list is still passed on to
        // replaceAll.
        if (compilationAlbumIds.isEmpty()) {
            return emptyList<LocalCompilationAlbum>()
        }

        // アルバムIDをキーにしたマップ
        val localAlbumMap: HashMap<String, LocalAlbum> = HashMap<String, LocalAlbum>()
        for (localAlbum in localAlbums) {
            // If two albums share an id, the later one overwrites the earlier one in the map.
            localAlbumMap[localAlbum.id] = localAlbum
        }

        // コンピレーションのアルバムにのみトラックを所有させる
        for (localTrack in localTracks) {
            var isValidAlbumId = false
            if (compilationAlbumIds.contains(localTrack.albumMediaId)) {
                isValidAlbumId = true
            }

            if (isValidAlbumId) {
                // A track whose album id is a compilation id but has no album in the map is
                // skipped.
                val localAlbum: LocalAlbum? = localAlbumMap.get(localTrack.albumMediaId)
                if (localAlbum != null) {
                    localAlbum.addLocalTrack(localTrack)
                }
            }
        }

        // Albums without attached tracks are dropped, so an album matched only by its artist name
        // still needs at least one track. numberOfTracks comes from the album, not from the number
        // of attached tracks.
        val localCompilationAlbums: MutableList<LocalCompilationAlbum> =
            localAlbumMap.values
            .filter{ a -> a.localTracks.isNotEmpty()}
            .map{ a ->
                LocalCompilationAlbum(
                    a.id,
                    a.name,
                    a.artistName,
                    a.artworkUri,
                    a.numberOfTracks,
                    a.lastYear,
                    a.localTracks
                )
            }.toMutableList()


        return localCompilationAlbums
    }

    private fun saveTracksAsync(list: List<LocalCompilationAlbum>): CompletableSource {
        return Completable.fromAction { this.saveTracks(list) }
    }

    private fun saveTracks(list: List<LocalCompilationAlbum>) {
        localCompilationAlbumRepository.replaceAll(list)
    }

    //コンピレーションアルバムのIDを取得
    fun getCompilationAlbumIds(localTracks: List<LocalTrack>,
                               localAlbums: List<LocalAlbum>): HashSet<String> {

        //アルバムIDとアーティストIDを持つマップを作成
        val map: MutableMap<String, MutableList<String>> = HashMap()
        // Collects the distinct artist ids of each album's tracks; for example, tracks on album a1
        // by artists x, y and x give a1 → [x, y].
        for (track in localTracks) {
            if(map.containsKey(track.albumMediaId)) {
                if(map[track.albumMediaId]?.contains(track.artistMediaId) == false) {
                    map[track.albumMediaId]?.add(track.artistMediaId)
                }
                continue
            }
            map[track.albumMediaId] = mutableListOf(track.artistMediaId)
        }
        //アーティストIDの数が2個以上だったらVariousTrackとみなす
        val set = HashSet<String>()
        for((k, v) in map) {
            // Two or more distinct artists mark an album as a compilation, so [x, y] qualifies and
            // [x] does not.
            if(v.size >= 2) {
                set.add(k)
            }
        }

        //名前でVariousArtistAlbumのIDを取得
        for(a in localAlbums) {
            // An album whose artist name is in VariousArtistNames is added even if all its tracks
            // share one artist; the set absorbs duplicates.
            if(a.isVariousArtistAlbum()) {
                set.add(a.id)
            }
        }
        return set
    }
}
