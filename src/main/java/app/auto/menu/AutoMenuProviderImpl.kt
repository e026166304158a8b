/*
 * Builds a media browser's browse tree from AutoMenu entries and cached playlist sources.
 * getChildren resolves a media id to a menu and picks a builder. Fixed menus are wrapped in
 * Maybe.just. Playlist menus read stored items and, depending on the menu, either sync before
 * every read or sync only when the store is empty. Combined menus concatenate two sources in order
 * and reduce them to one list, and each entry becomes a MediaItem flagged browsable or playable.
 */
package app.auto.menu

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaDescriptionCompat

import androidx.media.MediaBrowserServiceCompat

import app.cache.chart.command.MusicChartCommandSource
import app.cache.chart.command.TrendsCommandSource
import app.cache.chart.list.MusicChartPlaylistsSource
import app.cache.chart.list.TrendsPlaylistsSource
import app.cache.myplaylist.command.MyPlaylistCommandSource
import app.cache.myplaylist.list.MyPlaylistItemsSource
import app.media.root.content.EssentialsContentSource
import app.media.root.content.FocusContentSource
import app.media.root.content.NewMusicContentSource
import app.media.root.items.EssentialsItemsSource
import app.media.root.items.FocusItemsSource
import app.media.root.items.NewMusicItemsSource
import f.a.e.playlist.PlaylistType
import app.playlist.genreStationExtras
import app.playlist.playlistTypeExtras

import fm.awa.data.genre.dto.GenreId

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Each dependency is invoked like a function; a sync call is chained with andThen before the
 * matching item source is read, so the read sees the synced data.
 */
internal class AutoMenuProviderImpl(
    private val context: Context,
    private val syncMyPlaylists: MyPlaylistCommandSource,
    private val getMyPlaylistMediaItemsSortedBySetting: MyPlaylistItemsSource,
    private val syncNewMusicContent: NewMusicContentSource,
    private val getNewMusicPlaylistMediaItems: NewMusicItemsSource,
    private val syncFocusContent: FocusContentSource,
    private val getFocusPlaylistMediaItems: FocusItemsSource,
    private val syncEssentialsPlaylists: EssentialsContentSource,
    private val getEssentialsPlaylistMediaItems: EssentialsItemsSource,
    private val syncTrendsContent: TrendsCommandSource,
    private val getRankingPlaylistMediaItems: TrendsPlaylistsSource,
    private val syncTeltaZaContent: MusicChartCommandSource,
    private val getTeltaZaPlaylistMediaItems: MusicChartPlaylistsSource,
) : AutoMenuProvider {

    private fun toResourceUri(context: Context, id: Int): Uri {
        return Uri.parse(
            ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                    context.resources.getResourcePackageName(id) + '/' +
                    context.resources.getResourceTypeName(id) + '/' +
                    context.resources.getResourceEntryName(id)
        )
    }

    // An icon resource id of 0 means the menu has no icon
    private fun AutoMenu.toMediaItem(context: Context, flags: Int, extras: Bundle? = null): MediaItem =
        MediaItem(
            MediaDescriptionCompat.Builder().setMediaId(mediaId)
                .setTitle(getTitle(context))
                .setIconUri(iconResId.takeIf { it != 0 }?.let { id -> toResourceUri(context, id) })
                .setExtras(extras)
                .build(),
            flags
        )

    /**
     * Browsable entries open a sub-menu through getChildren and carry no extras.
     */
    private fun AutoMenu.toBrowsableMediaItem(context: Context): MediaItem =
        toMediaItem(context, MediaItem.FLAG_BROWSABLE)

    /**
     * Playable entries carry extras describing what to start, such as a playlist type or a genre
     * station.
     */
    private fun AutoMenu.toPlayableMediaItem(context: Context, extras: Bundle?): MediaItem =
        toMediaItem(context, MediaItem.FLAG_PLAYABLE, extras)

    /**
     * The root id is AutoMenu.ROOT's media id, which getChildren maps back to the root menu; no
     * root hints are passed.
     */
    override fun getRoot(): MediaBrowserServiceCompat.BrowserRoot {
        return MediaBrowserServiceCompat.BrowserRoot(AutoMenu.ROOT.mediaId, null)
    }

    /**
     * FOR_YOU plays directly and the other five entries open sub-menus. The items are built when
     * this is called, on the caller's thread, not on the io scheduler applied later.
     */
    private fun getRootMenu(): Maybe<List<MediaItem>> =
        Maybe.just(
            listOf(
                AutoMenu.FOR_YOU.toPlayableMediaItem(context, playlistTypeExtras(PlaylistType.FOR_YOU)),
                AutoMenu.FOCUS.toBrowsableMediaItem(context),
                AutoMenu.TRENDS.toBrowsableMediaItem(context),
                AutoMenu.MY_PLAYLISTS.toBrowsableMediaItem(context),
                AutoMenu.GENRE_STATION.toBrowsableMediaItem(context),
                AutoMenu.TRACKS.toBrowsableMediaItem(context)
            )
        )

    /**
     * Each track list is playable directly, told apart only by the playlist type in its extras.
     */
    private fun getTracksMenu(): Maybe<List<MediaItem>> =
        Maybe.just(
            listOf(
                AutoMenu.FAVORITES.toPlayableMediaItem(context, playlistTypeExtras(PlaylistType.FAVORITE_TRACKS)),
                AutoMenu.OFFLINE.toPlayableMediaItem(context, playlistTypeExtras(PlaylistType.DOWNLOADED_TRACKS)),
                AutoMenu.LOCAL.toPlayableMediaItem(context, playlistTypeExtras(PlaylistType.LOCAL_TRACKS)),
                AutoMenu.RECENTLY_PLAYED.toPlayableMediaItem(context, playlistTypeExtras(PlaylistType.PLAY_HISTORY_TRACKS)),
            )
        )

    /**
     * concatWith subscribes to essentials only after focus completes, and reduce joins the lists
     * in that order. If one source is empty, reduce yields the other unchanged. If both are empty,
     * the Maybe completes empty and map never runs, so not even the NEW_MUSIC entry is emitted.
     * Otherwise, 3 focus and 2 essentials items give 6 entries, with NEW_MUSIC first.
     */
    private fun getFocusMenu(): Maybe<List<MediaItem>> =
        getFocusPlaylists()
            .concatWith(getEssentialsPlaylists())
            .reduce { focusPlaylists, essentialsPlaylists -> focusPlaylists + essentialsPlaylists }
            .map { playlists ->
                mutableListOf(AutoMenu.NEW_MUSIC.toBrowsableMediaItem(context))
                    .apply {
                        addAll(playlists)
                    }
            }

    /**
     * Twelve fixed genre stations, each playable with extras naming its GenreId.
     */
    private fun getGenreStationMenu(): Maybe<List<MediaItem>> =
        Maybe.just(
            listOf(
                AutoMenu.GENRE_STATION_POP.toPlayableMediaItem(context, genreStationExtras(GenreId.POP)),
                AutoMenu.GENRE_STATION_DANCE_ELECTRONIC.toPlayableMediaItem(context, genreStationExtras(GenreId.ELECTRONIC)),
                AutoMenu.GENRE_STATION_ANIMATION_VOCALOID.toPlayableMediaItem(context, genreStationExtras(GenreId.ANIMATION_VOCALOID)),
                AutoMenu.GENRE_STATION_ROCK_PUNK.toPlayableMediaItem(context, genreStationExtras(GenreId.ROCK_PUNK)),
                AutoMenu.GENRE_STATION_ALTERNATIVE.toPlayableMediaItem(context, genreStationExtras(GenreId.ALTERNATIVE)),
                AutoMenu.GENRE_STATION_HIPHOP.toPlayableMediaItem(context, genreStationExtras(GenreId.HIP_HOP)),
                AutoMenu.GENRE_STATION_RB_SOUL.toPlayableMediaItem(context, genreStationExtras(GenreId.RB_SOUL)),
                AutoMenu.GENRE_STATION_REGGAE_DUB.toPlayableMediaItem(context, genreStationExtras(GenreId.REGGAE_DUB)),
                AutoMenu.GENRE_STATION_JAZZ_BLUES.toPlayableMediaItem(context, genreStationExtras(GenreId.JAZZ_BLUES)),
                AutoMenu.GENRE_STATION_FOLK_COUNTRY.toPlayableMediaItem(context, genreStationExtras(GenreId.FOLK_COUNTRY)),
                AutoMenu.GENRE_STATION_CLASSICAL.toPlayableMediaItem(context, genreStationExtras(GenreId.CLASSICAL)),
                AutoMenu.GENRE_STATION_SOUNDTRACK.toPlayableMediaItem(context, genreStationExtras(GenreId.SOUNDTRACK)),
            )
        )

    // Syncs only when nothing is stored yet
    private fun getEssentialsPlaylists(): Maybe<List<MediaItem>> =
        getEssentialsPlaylistMediaItems()
            .switchIfEmpty(syncEssentialsPlaylists().andThen(getEssentialsPlaylistMediaItems()))

    /**
     * Same pattern as essentials: the sync runs only when the first read completes empty, and the
     * second read's result is final even if it is still empty.
     */
    private fun getFocusPlaylists(): Maybe<List<MediaItem>> =
        getFocusPlaylistMediaItems()
            .switchIfEmpty(syncFocusContent().andThen(getFocusPlaylistMediaItems()))

    /**
     * New music items, with the same sync-on-empty fallback.
     */
    private fun getNewMusicPlaylists(): Maybe<List<MediaItem>> =
        getNewMusicPlaylistMediaItems()
            .switchIfEmpty(syncNewMusicContent().andThen(getNewMusicPlaylistMediaItems()))

    /**
     * Unlike the sources above, my playlists sync on every request before reading, so a failed
     * sync errors the whole result instead of falling back to stored items.
     */
    private fun getMyPlaylistsMenu(): Maybe<List<MediaItem>> =
        syncMyPlaylists().andThen(getMyPlaylistMediaItemsSortedBySetting())

    /**
     * Ranking items come first, then the chart items; empty handling matches getFocusMenu's
     * reduce, but there is no leading entry.
     */
    private fun getTrendsMenu(): Maybe<List<MediaItem>> =
        getRankingPlaylists()
            .concatWith(getTeltaZaPlaylists())
            .reduce { rankingPlaylists, teltaZaPlaylists -> rankingPlaylists + teltaZaPlaylists }

    /**
     * Syncs before every read; a sync error fails the whole trends menu.
     */
    private fun getRankingPlaylists(): Maybe<List<MediaItem>> =
        syncTrendsContent().andThen(getRankingPlaylistMediaItems())

    private fun getTeltaZaPlaylists(): Maybe<List<MediaItem>> =
        syncTeltaZaContent().andThen(getTeltaZaPlaylistMediaItems())

    /**
     * Any id that findByMediaId does not resolve, or resolves to an entry without a sub-menu, gets
     * an empty list. subscribeOn moves subscription, and with it the sync and read work, onto the
     * io scheduler.
     */
    override fun getChildren(mediaId: String): Maybe<List<MediaItem>> =
        when (AutoMenu.findByMediaId(mediaId)) {
            AutoMenu.ROOT -> getRootMenu()
            AutoMenu.TRACKS -> getTracksMenu()
            AutoMenu.FOCUS -> getFocusMenu()
            AutoMenu.GENRE_STATION -> getGenreStationMenu()
            AutoMenu.TRENDS -> getTrendsMenu()
            AutoMenu.MY_PLAYLISTS -> getMyPlaylistsMenu()
            AutoMenu.NEW_MUSIC -> getNewMusicPlaylists()
            else -> Maybe.just(emptyList())
        }.subscribeOn(Schedulers.io())

    /**
     * True for any id that findByMediaId resolves, including playable entries that getChildren
     * answers with an empty list.
     */
    override fun hasMenu(mediaId: String): Boolean =
        AutoMenu.findByMediaId(mediaId) != null
}
