/*
 * Declares one write operation for each tutorial progress value. Each setter returns a Completable
 * that callers subscribe to in order to perform the update and learn when it finishes.
 */
package app.tutorial

import io.reactivex.rxjava3.core.Completable

interface TutorialWriter {
    fun setAlbumContainsNotArtistPlansTrackDialogShown(isShown: Boolean): Completable
    fun setPlayerDetailOpened(isOpened: Boolean): Completable
    fun setPlaybackModeAppealedTime(appealedTime: Long): Completable
    fun setCommentFeatureDiscover(isFound: Boolean): Completable
    fun setPlaylistContainsNotArtistPlansTrackDialogShown(isShown: Boolean): Completable
    fun setRoomWalkThroughShown(isShown: Boolean): Completable
    fun setSelectDownloadStorageDialogShown(isShown: Boolean): Completable
}
