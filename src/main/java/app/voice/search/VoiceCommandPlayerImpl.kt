/*
 * Turns a voice search request into playback. playFromSearch reads the media focus from the extras
 * bundle and routes to an artist, album or track search, or to recommended content for generic or
 * unfocused requests. Each search asks the paged search source for a single target type and picks
 * the closest result by summed case-insensitive edit distance. It then hands that result's id to
 * the matching player. Recommended content picks one of three player chains at random, and each
 * chain falls through to the other two on error.
 */
package app.voice.search

import android.os.Bundle
import android.provider.MediaStore
import app.RandomSource
import app.player.queue.FilteredPlaylistPlayer
import app.player.queue.ForYouPlayer
import app.player.queue.MediaPlayCommand
import app.player.queue.PlaylistIdPlayback
import app.player.queue.PlaylistIdTrackPlayer
import app.player.queue.PlaylistTrackPlayer2
import app.search.usecase.PagedSearchSource
import fm.awa.data.exception.NoSearchResultsException
import fm.awa.data.search.dto.SearchAlbum
import fm.awa.data.search.dto.SearchArtist
import fm.awa.data.search.dto.SearchTarget
import fm.awa.data.search.dto.SearchTargets
import fm.awa.data.search.dto.SearchTrack
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

class VoiceCommandPlayerImpl(val searchResultByTargets: PagedSearchSource,
                             val playArtistTracks: FilteredPlaylistPlayer,
                             val playSearchAlbum: PlaylistIdTrackPlayer,
                             val playSearchTrack: PlaylistIdPlayback,
                             val playForYouContents: ForYouPlayer,
                             val playFocusPlaylists: PlaylistTrackPlayer2,
                             val playEssentialsPlaylists: MediaPlayCommand,
                             val random: RandomSource) : VoiceCommandPlayer {

    /**
     * A missing or empty result ends in NoSearchResultsException. The closest name wins, so the
     * query "blu" picks "Blue" (distance 1) over "Bliss" (distance 3).
     */
    fun searchAndPlayArtist(query: String): Completable {
        return searchResultByTargets(query, SearchTargets(SearchTarget.ARTISTS))
                .flatMap { result ->
                    Maybe.fromCallable<SearchArtist> { findBestArtist(result.artists, query) }
                }
                .switchIfEmpty(Maybe.error(NoSearchResultsException()))
                .flatMapCompletable {
                    playArtistTracks.playFiltered(it.id, false, null, false, null)
                }
    }

    /**
     * Album and artist only rank the returned tracks. The search itself is sent just the query.
     */
    fun searchAndPlayTrack(query: String, album: String? = null, artist: String? = null): Completable {
        return searchResultByTargets(query, SearchTargets(SearchTarget.TRACKS))
                .flatMap { result ->
                    Maybe.fromCallable<SearchTrack> { findBestTrack(result.tracks, query, album, artist) }
                }
                .switchIfEmpty(Maybe.error(NoSearchResultsException()))
                .flatMapCompletable {
                    playSearchTrack.playPlaylistById(it.id, null)
                }
    }

    /**
     * Tries for-you content first, then the focus playlists if it fails, then the essentials
     * playlists if that also fails. An error from the last one reaches the subscriber.
     */
    fun playForYouFallback(): Completable {
        return playForYouContents.playForYouDefault(null)
                .onErrorResumeNext { playFocusPlaylists.playAll(null) }
                .onErrorResumeNext { playEssentialsPlaylists.playWithoutPosition(null) }
    }

    /**
     * Same fall-through, starting from focus, then essentials, then for-you.
     */
    fun playFocusFallback(): Completable {
        return playFocusPlaylists.playAll(null)
                .onErrorResumeNext { playEssentialsPlaylists.playWithoutPosition(null) }
                .onErrorResumeNext { playForYouContents.playForYouDefault(null) }
    }

    /**
     * Starts from essentials, then for-you, then focus.
     */
    fun playEssentialsFallback(): Completable {
        return playEssentialsPlaylists.playWithoutPosition(null)
                .onErrorResumeNext { playForYouContents.playForYouDefault(null) }
                .onErrorResumeNext { playFocusPlaylists.playAll(null) }
    }

    fun playRecommendedContent2(): Completable {
        // Selects one of the three chains so that each source can lead. The else branch takes any
        // value other than 0 or 1.
        val i = random.nextInt(3)
        return if (i == 0) {
            playForYouFallback()
        } else if (i == 1) {
            playFocusFallback()
        } else {
            playEssentialsFallback()
        }
    }

    // Case-insensitive Levenshtein distance
    fun editDistance(s1: String, s2: String): Int {
        var convertedS1 = s1.lowercase(java.util.Locale.getDefault())
        var convertedS2 = s2.lowercase(java.util.Locale.getDefault())

        // Single-row dynamic programming: costs[j] holds the distance between the first j
        // characters of s1 and the part of s2 processed so far, so memory grows only with the
        // length of s1.
        var costs = IntArray(convertedS1.length + 1)
        // Row for an empty s2 prefix: matching j characters of s1 takes j edits.
        for (i in 0 until costs.size) costs[i] = i
        var i = 1
        while (i <= convertedS2.length) {
            // Column 0: turning an empty s1 prefix into i characters of s2 costs i.
            costs[0] = i
            // nw carries the diagonal cell, meaning the previous row at the previous column.
            var nw = i - 1
            var j = 1
            while (j <= convertedS1.length) {
                // costs[j] is still the previous row (the cell above), costs[j-1] already belongs
                // to this row (the cell left), and a mismatch adds 1 to the diagonal. For example,
                // "cat" against "Cart" gives 1, for the inserted r.
                val cj = Math.min(Math.min(1 + Math.min(costs[j], costs[j - 1]), nw + if (convertedS1[j - 1] == convertedS2[i - 1]) 0 else 1), costs[j - 1] + 1)
                // Saves the old value before it is overwritten, because it becomes the diagonal
                // for column j+1.
                nw = costs[j]
                costs[j] = cj
                j++
            }
            i++
        }
        // An empty s1 returns the length of s2, and an empty s2 returns the length of s1 because
        // the outer loop never runs.
        return costs[convertedS1.length]
    }

    fun findBestAlbum(albums: List<SearchAlbum>, name: String?, artistName: String?): SearchAlbum? {

        // A null or empty criterion adds 0 and so has no effect. Ties, or filters that are all
        // empty, keep the first album in list order, and an empty list yields null.
        return albums.minByOrNull{ album ->
            val nameDist = if (name?.isEmpty() != false) 0 else {
                editDistance(album.name, name)
            }

            val artistDist = if (artistName?.isEmpty() != false) 0 else {
                editDistance(album.artist, artistName)
            }
            // Example: a name off by 2 with an artist off by 1 scores 3, which loses to an exact
            // name with the artist off by 2.
            nameDist + artistDist
        }
    }

    fun findBestArtist(artists: List<SearchArtist>, name: String?): SearchArtist? {

        return artists.minByOrNull {
            val nameDist = if (name?.isEmpty() != false) 0 else {
                editDistance(it.name, name)
            }
            nameDist
        }
    }

    fun findBestTrack(albums: List<SearchTrack>, name: String?, album: String?, artistName: String?): SearchTrack? {

        return albums.minByOrNull { track ->
            val nameDist = if (name?.isEmpty() != false) 0 else {
                editDistance(track.name, name)
            }

            val albumDist = if (album?.isEmpty() != false) 0 else {
                editDistance(track.album, album)
            }

            val artistDist = if (artistName?.isEmpty() != false) 0 else {
                editDistance(track.artist, artistName)
            }

            // All three distances weigh equally, so a close artist can outweigh a slightly worse
            // title.
            nameDist + albumDist + artistDist
        }
    }

    fun searchAndPlayAlbum(query: String, artist: String?): Completable {
        // The album name is both the search query and the compared name. A null artist only drops
        // the artist term.
        return searchResultByTargets(query, SearchTargets(SearchTarget.ALBUMS))
                .flatMap { result ->
                    Maybe.fromCallable<SearchAlbum> { findBestAlbum(result.albums, query, artist) }
                }
                .switchIfEmpty(Maybe.error(NoSearchResultsException()))
                .flatMapCompletable {
                    playSearchAlbum.playById(it.id, null)
                }

    }

    override fun playFromSearch(query: String?, bundle: Bundle?): Completable {
        // Deferring means the bundle is read and a branch is chosen on each subscription, and
        // subscribeOn runs that work on the IO scheduler.
        return Completable.defer {
            // Generic requests such as "play music" fall back to recommended content
            if (query.isNullOrEmpty() || query!!.contains("awa", true) || query.contains("a wa", true)) {
                playRecommendedContent2()
            } else {
                // With no extras or no focus key the query is not classified, so recommended
                // content plays.
                val focus = bundle?.getString(MediaStore.EXTRA_MEDIA_FOCUS)
                if (bundle != null && focus != null) {

                    when (focus) {
                        MediaStore.Audio.Artists.ENTRY_CONTENT_TYPE -> {
                            // A missing or empty artist extra falls back to the whole query.
                            val artist = bundle.getString(MediaStore.EXTRA_MEDIA_ARTIST)
                                    ?.takeIf { it.isNotEmpty() } ?: query

                            searchAndPlayArtist(artist)
                        }

                        MediaStore.Audio.Albums.ENTRY_CONTENT_TYPE -> {
                            val album = bundle.getString(MediaStore.EXTRA_MEDIA_ALBUM)
                                    ?.takeIf { it.isNotEmpty() } ?: query

                            // This may be null; findBestAlbum then ignores the artist.
                            val artist = bundle.getString(MediaStore.EXTRA_MEDIA_ARTIST)

                            searchAndPlayAlbum(album, artist)
                        }

                        MediaStore.Audio.Media.ENTRY_CONTENT_TYPE -> {

                            val track = bundle.getString(MediaStore.EXTRA_MEDIA_TITLE)
                                    ?.takeIf { it.isNotEmpty() } ?: query

                            // Either of these may be null, which removes that term from the track
                            // score.
                            val album = bundle.getString(MediaStore.EXTRA_MEDIA_ALBUM)
                            val artist = bundle.getString(MediaStore.EXTRA_MEDIA_ARTIST)

                            searchAndPlayTrack(track, album, artist)
                        }
                        MediaStore.Audio.Genres.ENTRY_CONTENT_TYPE -> {
                            // The genre name is searched as a track query with no album or artist
                            // filter.
                            val track = bundle.getString(MediaStore.EXTRA_MEDIA_GENRE)
                                    ?.takeIf { it.isNotEmpty() } ?: query
                            searchAndPlayTrack(track)
                        }

                        else -> { playRecommendedContent2() }
                    }
                } else {
                    playRecommendedContent2()
                }
            }
        }.subscribeOn(Schedulers.io())
    }

}
