/*
 * Exposes read access to tutorial progress flags. Most reads are one-shot Single values, while the
 * comment-feature flag is a Flowable, which can emit repeatedly.
 */
package app.tutorial

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

interface TutorialReader {
    fun observeRoomWalkThroughShown(): Single<Boolean>
    fun observePlayerDetailOpened(): Single<Boolean>
    fun observePlaybackModeAppealedTime(): Single<Long>
    fun observeAlbumContainsNotArtistPlansTrackDialogShown(): Single<Boolean>
    fun observeSelectDownloadStorageDialogShown(): Single<Boolean>
    fun observePlaylistContainsNotArtistPlansTrackDialogShown(): Single<Boolean>
    fun observeCommentFeatureDiscover(): Flowable<Boolean>
}
