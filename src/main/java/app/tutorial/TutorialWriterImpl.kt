/*
 * Updates tutorial progress in a StateHolder one field at a time. Each setter wraps a
 * read-copy-write in Completable.fromAction, so the change happens only when subscribed, on the io
 * scheduler. The get() and the setState call run under a lock on the shared holder. That way two
 * setters running at once cannot both copy the same old state, which would let the later write
 * drop the earlier one's field.
 */
package app.tutorial

import app.state.StateHolder
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class TutorialWriterImpl(
    private val tutorialAchievementRepository: StateHolder
) : TutorialWriter {

    override fun setAlbumContainsNotArtistPlansTrackDialogShown(isShown: Boolean): Completable {
        // Locking on the holder instance only excludes code that also synchronizes on it. Every
        // setter in this class does, so all writes from here are serialized.
        return Completable.fromAction { synchronized(tutorialAchievementRepository) {
            val current = tutorialAchievementRepository.get()
            // copy keeps every other field from current: if playerDetailOpened is true, it stays
            // true while only this flag changes.
            tutorialAchievementRepository.setState(current.copy(albumContainsNotArtistPlansTrackDialogShown = isShown))
        } }.subscribeOn(Schedulers.io())
    }

    override fun setPlayerDetailOpened(isOpened: Boolean): Completable {
        return Completable.fromAction { synchronized(tutorialAchievementRepository) {
            val current = tutorialAchievementRepository.get()
            tutorialAchievementRepository.setState(current.copy(playerDetailOpened = isOpened))
        } }.subscribeOn(Schedulers.io())
    }

    /**
     * The time value is stored as given, with no validation or conversion.
     */
    override fun setPlaybackModeAppealedTime(appealedTime: Long): Completable {
        return Completable.fromAction { synchronized(tutorialAchievementRepository) {
            val current = tutorialAchievementRepository.get()
            tutorialAchievementRepository.setState(current.copy(playbackModeAppealedTime = appealedTime))
        } }.subscribeOn(Schedulers.io())
    }

    override fun setCommentFeatureDiscover(isFound: Boolean): Completable {
        return Completable.fromAction { synchronized(tutorialAchievementRepository) {
            val current = tutorialAchievementRepository.get()

            tutorialAchievementRepository.setState(current.copy(commentFeatureDiscover = isFound))
        } }
            .subscribeOn(Schedulers.io())
    }

    override fun setPlaylistContainsNotArtistPlansTrackDialogShown(isShown: Boolean): Completable {
        return Completable.fromAction { synchronized(tutorialAchievementRepository) {
            val current = tutorialAchievementRepository.get()
            tutorialAchievementRepository.setState(current.copy(playlistContainsNotArtistPlansTrackDialogShown = isShown))
        } }.subscribeOn(Schedulers.io())
    }

    override fun setRoomWalkThroughShown(isShown: Boolean): Completable {
        return Completable.fromAction { synchronized(tutorialAchievementRepository) {
            val current = tutorialAchievementRepository.get()
            tutorialAchievementRepository.setState(current.copy(isRoomWalkThroughShown = isShown))
        } }.subscribeOn(Schedulers.io())
    }

    override fun setSelectDownloadStorageDialogShown(isShown: Boolean): Completable {
        return Completable.fromAction { synchronized(tutorialAchievementRepository) {
            val current = tutorialAchievementRepository.get()
            tutorialAchievementRepository.setState(current.copy(selectDownloadStorageDialogShown = isShown))
        } }.subscribeOn(Schedulers.io())
    }
}
