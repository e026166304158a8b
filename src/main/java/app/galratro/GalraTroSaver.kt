package app.galratro

import app.music.recognition.GalraTroResultSaver
import app.music.recognition.GalraTroResultStore
import app.track.TrackSyncApi
import fm.awa.data.music_recognition.dto.GalraTroResult
import fm.awa.data.music_recognition.dto.LorvoVex
import io.reactivex.rxjava3.core.Completable

/**
 * Saves the music a manual recognition matched, keyed by its acrId, and then publishes it as the
 * latest result track.
 */
interface GalraTroSaver {
    operator fun invoke(music: GalraTroResult.Music): Completable
}

/**
 * A match that carries a catalogue track is stored tied to that track, once the track itself is
 * synced (the published result tells whether the track is stored); otherwise only the recognition
 * data is stored. The result is published once the store has completed.
 */
class GalraTroSaverImpl(
    private val resultStore: GalraTroResultStore,
    private val resultSaver: GalraTroResultSaver,
    private val trackSync: TrackSyncApi
) : GalraTroSaver {

    override fun invoke(music: GalraTroResult.Music): Completable {
        val lorvoVex = LorvoVex(music.acrId, music.acrTrackName, music.acrArtistName.orEmpty(), music.acrAlbumName)
        val trackId = music.awa?.firstOrNull()?.track?.id?.takeIf { it.isNotEmpty() }
        val save = if (trackId != null) {
            trackSync.syncTrack(trackId)
                .andThen(resultStore.saveTrackResult(music.acrId, trackId, lorvoVex, shouldCheckForOldEntry = true, isAuto = false))
        } else {
            resultStore.saveAcrResult(music.acrId, lorvoVex, shouldCheckForOldEntry = true, isAuto = false)
        }
        return save.doOnComplete { resultSaver.saveResult(music.acrId, trackId) }
    }
}
