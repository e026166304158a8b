/*
 * Lists every destination the tag detail view model can ask the fragment to open, each with the
 * ids and data that destination needs.
 */
package app.player.binder.y1.h

import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import app.ui.transition.TransitionViewRef

sealed class TagDetailNavigation {
	data class ToDeepLink(
		val deepLink: String
	) : TagDetailNavigation()

	data class ToTagDetail(
		val tagId: String
	) : TagDetailNavigation()

	/**
	 * The fragment passes sharedElementViewRefs to setSharedElements when replacing this screen
	 * with playlist detail.
	 */
	data class ToPlaylistDetail(
		val playlistId: String,
		val mediaPlaylistType: MediaPlaylistType,
		val playbackUseCaseBundle: PlaybackUseCaseBundle,
		val imageRequest: EntityImageRequest.ForPlaylist?,
		val sharedElementViewRefs: List<TransitionViewRef>
	) : TagDetailNavigation()

	data class ToEditPlaylist(
		val tagName: String
	) : TagDetailNavigation()

	data class ToUserProfile(
		val userId: String
	) : TagDetailNavigation()
}
