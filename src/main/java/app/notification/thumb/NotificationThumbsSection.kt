/*
 * Turns a notification's thumbs row into adapter items. Each thumb is sent by its image type to
 * one of five thumb binders, and an optional trailing "more" item is built by one of four more
 * binders. All nine binders appear in binders and share the one listener given to setListener.
 * getInitialParams reads the current thumbs value each time it runs.
 */
package app.notification.thumb

import android.content.Context
import app.artwork.ArtworkConfig
import app.notification.NotificationTargetType
import app.recycler.binder.ItemBinder3
import app.recycler.binder.SectionedAdapter
import app.recycler.binder.SectionedAdapter.Item
import fm.awa.common.extension.confirmEnumerated
import fm.awa.data.notification.dto.NotificationRow

class NotificationThumbsSection(
    context: Context,
    entityImageRequestConfig: ArtworkConfig,
) : SectionedAdapter() {
    var thumbs: NotificationRow.Thumbs? by observe(null)

    private val albumBinder = AlbumThumbBinder(entityImageRequestConfig)
    private val artistBinder = ArtistThumbBinder(entityImageRequestConfig)
    private val playlistBinder = PlaylistThumbBinder(entityImageRequestConfig)
    private val userBinder = UserThumbBinder(entityImageRequestConfig)
    private val roomBinder = RoomThumbBinder(entityImageRequestConfig)

    private val albumSection = AlbumMoreBinder(context, entityImageRequestConfig)
    private val artistSection = ArtistMoreBinder(context, entityImageRequestConfig)
    private val playlistSection = PlaylistMoreBinder(context)
    private val userSection = UserMoreBinder(context, entityImageRequestConfig)

    override val binders: List<ItemBinder3<*>> = listOf(
        albumBinder, artistBinder, playlistBinder, userBinder, roomBinder,
        albumSection, artistSection, playlistSection, userSection
    )

    /**
     * Passing null detaches all nine binders. The room and user thumb binders look the listener up
     * when a click happens, so a later change also reaches views that are already bound.
     */
    fun setListener(listener: ThumbsSectionListener?) {
        albumBinder.listener = listener
        artistBinder.listener = listener
        playlistBinder.listener = listener
        userBinder.listener = listener
        roomBinder.listener = listener
        albumSection.listener = listener
        artistSection.listener = listener
        playlistSection.listener = listener
        userSection.listener = listener
    }

    /**
     * Returns null when thumbs or its list is null. Otherwise it returns one item per thumb with a
     * usable image type, followed by the more item when one is built. Example: thumbs ALBUM, NONE
     * and ARTIST with more.count 3 give an album item, an artist item, then an album more item.
     */
    override fun getInitialParams(): List<Item>? {
        val thumbs = thumbs
        val thumbList = thumbs?.thumbs
        var params: MutableList<Item>? = null

        if (thumbs != null && thumbList != null) {
            val list = mutableListOf<Item>()

            thumbList.forEach { thumb ->
                val itemParam = when (thumb.image?.type) {
                    // A thumb with no image or with type NONE produces no item. SERVICE reuses the
                    // user binder, and only ROOM receives the row's room.
                    NotificationTargetType.NONE, null -> null
                    NotificationTargetType.ALBUM -> albumBinder.createParam(thumb)
                    NotificationTargetType.ARTIST -> artistBinder.createParam(thumb)
                    NotificationTargetType.PLAYLIST -> playlistBinder.createParam(thumb)
                    NotificationTargetType.USER -> userBinder.createParam(thumb)
                    NotificationTargetType.ROOM -> roomBinder.createParam(thumb, room = thumbs.room)
                    NotificationTargetType.SERVICE -> userBinder.createParam(thumb)
                }.confirmEnumerated()

                itemParam?.let(list::add)
            }
            params = list
        }
        // The more item takes its binder from the first thumb's image type. An empty list, an
        // imageless first thumb, or a first thumb of NONE or ROOM leaves it null.
        val moreParam: Item? = thumbs?.more
            // カウントがある時のみモアへのリンクとする
            ?.takeIf { it.count > 0 }
            ?.let { more ->
                thumbs?.thumbs?.firstOrNull()?.image
                    ?.let { TypedThumbMore(more, it) }
                    ?.let {
                        when (it.firstThumbImage.type) {
                            NotificationTargetType.NONE, NotificationTargetType.ROOM -> null
                            NotificationTargetType.ALBUM -> albumSection.buildParam(it)
                            NotificationTargetType.ARTIST -> artistSection.buildParam(it)
                            NotificationTargetType.PLAYLIST -> playlistSection.buildParam(it)
                            NotificationTargetType.USER -> userSection.buildParam(it)
                            NotificationTargetType.SERVICE -> userSection.buildParam(it)
                        }.confirmEnumerated()
                    }
            }

        // The more item is only appended to an existing list, so it never appears on its own.
        if (params != null && moreParam != null) {
            params = params.toMutableList().apply {
                add(moreParam)
            }
        }

        return params
    }

    interface ThumbsSectionListener : ThumbClickListener, DeepLinkListener
}
