/*
 * Gathers the callbacks that the screen's list items and controls invoke on its view model.
 */
package app.player.binder.y1.h

import app.playlist.card.PlaylistLargeCardBinder
import app.tag.view.TagListAdapter

interface TagDetailView : TagCampaignLineModel.Listener,
	TagListAdapter.OnTagClickListener,
	PlaylistLargeCardBinder.Callback {

	fun onSelectedTagClick()

	fun loadMore()
}
