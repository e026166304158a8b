/*
 * Reads tutorial progress from a StateHolder. Each Single-returning method wraps a get() call in
 * fromCallable and subscribes on the io scheduler, so the value is read when a caller subscribes,
 * not when the method is called. observeCommentFeatureDiscover maps the holder's stateSubject
 * stream to one flag instead of taking a snapshot.
 */
package app.tutorial

import app.state.StateHolder
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

class TutorialReaderImpl(
    private val tutorialAchievementRepository: StateHolder
) : TutorialReader {

    override fun observeRoomWalkThroughShown(): Single<Boolean> {
        // fromCallable defers the read, so each subscription re-reads the current state instead of
        // reusing one captured earlier.
        return Single.fromCallable {
            tutorialAchievementRepository.get().isRoomWalkThroughShown
        }.subscribeOn(Schedulers.io())
    }

    override fun observePlayerDetailOpened(): Single<Boolean> {
        return Single.fromCallable {
            tutorialAchievementRepository.get().playerDetailOpened
        }.subscribeOn(Schedulers.io())
    }

    override fun observePlaybackModeAppealedTime(): Single<Long> {
        return Single.fromCallable {
            tutorialAchievementRepository.get().playbackModeAppealedTime
        }.subscribeOn(Schedulers.io())
    }

    override fun observeAlbumContainsNotArtistPlansTrackDialogShown(): Single<Boolean> {
        return Single.fromCallable {
            tutorialAchievementRepository.get().albumContainsNotArtistPlansTrackDialogShown
        }.subscribeOn(Schedulers.io())
    }

    override fun observeSelectDownloadStorageDialogShown(): Single<Boolean> {
        return Single.fromCallable {
            tutorialAchievementRepository.get().selectDownloadStorageDialogShown
        }.subscribeOn(Schedulers.io())
    }

    override fun observePlaylistContainsNotArtistPlansTrackDialogShown(): Single<Boolean> {
        return Single.fromCallable {
            tutorialAchievementRepository.get().playlistContainsNotArtistPlansTrackDialogShown
        }.subscribeOn(Schedulers.io())
    }

    override fun observeCommentFeatureDiscover(): Flowable<Boolean> {
        // Unlike the other readers, this maps a stream rather than reading once, so it can emit
        // more than one value.
        return tutorialAchievementRepository.stateSubject
            .subscribeOn(Schedulers.io())
            .map { it.commentFeatureDiscover }
    }
}
