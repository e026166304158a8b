/*
 * Builds the browse tree a media browser client walks on a watch, mapping each WearMenu id to a
 * lazily built RxJava Maybe of child MediaItems. Fixed menus (root, tracks, genre stations) are
 * assembled in memory from WearMenu entries. Content menus read playlist items from injected
 * sources and run the matching sync command first: always for trends and my playlists, and only
 * when the read comes back empty for focus, essentials and new music. loadChildren picks the chain
 * and moves its subscription onto the IO scheduler, so sync and read work runs off the caller's
 * thread.
 */
package app.wear.media.menu

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaBrowserCompat.MediaItem.FLAG_BROWSABLE
import android.support.v4.media.MediaBrowserCompat.MediaItem.FLAG_PLAYABLE
import android.support.v4.media.MediaDescriptionCompat

import androidx.annotation.DrawableRes
import androidx.media.MediaBrowserServiceCompat

import f.a.e.playlist.PlaylistType as MediaBrowserPlaylistType
import f.a.e.playlist.toMediaPlaylistBundle as toMediaItemExtras
import f.a.e.playlist.genreStationExtras as toMediaItemExtras
import app.browser.chart.command.MusicChartCommand
import app.browser.chart.command.TrendsContentCommand
import app.browser.chart.content.MusicChartContent
import app.browser.chart.content.TrendsContent
import app.home.commands.EssentialsSource
import app.home.commands.FocusSource
import app.home.commands.NewMusicSource
import app.home.mediaitems.EssentialsMediaItemsSource
import app.home.mediaitems.FocusMediaItemsSource
import app.home.mediaitems.NewMusicMediaItemsSource
import app.browser.myplaylist.command.MyPlaylistCommand
import app.browser.myplaylist.content.MyPlaylistContent

import fm.awa.data.genre.dto.GenreId

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Most dependencies come in pairs: a command that syncs some content and a source that reads it as
 * media items. Each pair is combined in one private property below.
 */
internal class WearMenuProvider(
    private val context: Context,
    private val syncMyPlaylists: MyPlaylistCommand,
    private val getMyPlaylistMediaItemsSortedBySetting: MyPlaylistContent,
    private val syncNewMusicContent: NewMusicSource,
    private val getNewMusicPlaylistMediaItems: NewMusicMediaItemsSource,
    private val syncFocusContent: FocusSource,
    private val getFocusPlaylistMediaItems: FocusMediaItemsSource,
    private val syncEssentialsPlaylists: EssentialsSource,
    private val getEssentialsPlaylistMediaItems: EssentialsMediaItemsSource,
    private val syncTrendsContent: TrendsContentCommand,
    private val getRankingPlaylistMediaItems: TrendsContent,
    private val syncTeltaZaContent: MusicChartCommand,
    private val getTeltaZaPlaylistMediaItems: MusicChartContent
) : WearMenuSource {

    /**
     * Clients start browsing from ROOT's id, and no root extras are sent. A later loadChildren
     * call with that id returns rootMenu.
     */
    override fun getRoot() =
        MediaBrowserServiceCompat.BrowserRoot(WearMenu.ROOT.mediaId, null)

    /**
     * Each branch reads a getter, so a fresh cold chain is built on every call and nothing runs
     * until subscription. Ids with no branch here, including ones findByMediaId cannot resolve,
     * emit an empty list rather than completing empty.
     */
    override fun loadChildren(mediaId: String) =
        when (WearMenu.findByMediaId(mediaId)) {
            WearMenu.ROOT -> rootMenu
            WearMenu.FOCUS -> focus
            WearMenu.NEW_MUSIC -> newMusic
            WearMenu.TRACKS -> tracksMenu
            WearMenu.GENRE_STATION -> genreStation
            WearMenu.MY_PLAYLISTS -> myPlaylists
            WearMenu.TRENDS -> trends
            else -> Maybe.just(emptyList<MediaBrowserCompat.MediaItem>())
        }.subscribeOn(Schedulers.io())

    /**
     * True whenever findByMediaId resolves the id, whether or not loadChildren has a branch for
     * it.
     */
    override fun isMenuId(mediaId: String) =
        WearMenu.findByMediaId(mediaId) != null

    /**
     * The cached focus items are read first. Only when that Maybe completes empty does it sync and
     * then read again; if the second read is also empty, the result stays empty.
     */
    private val focusPlaylists
        get() =
            getFocusPlaylistMediaItems()
                .switchIfEmpty(syncFocusContent().andThen(getFocusPlaylistMediaItems()))

    /**
     * Same read, then sync-on-empty pattern as focusPlaylists, applied to essentials.
     */
    private val essentialsPlaylists
        get() =
            getEssentialsPlaylistMediaItems()
                .switchIfEmpty(syncEssentialsPlaylists().andThen(getEssentialsPlaylistMediaItems()))

    /**
     * concatWith subscribes to essentials only after focus finishes, and reduce folds the lists in
     * that order, so focus items come before essentials. If one side is empty, reduce emits the
     * other unchanged. If both are empty, reduce completes empty and map is skipped, so no
     * NEW_MUSIC entry is added.
     */
    private val focus
        get() =
            focusPlaylists.concatWith(essentialsPlaylists)
                .reduce(::concatFocusAndEssentials).map(::prependNewMusic)

    /**
     * Same read, then sync-on-empty pattern, reached through the NEW_MUSIC entry that
     * prependNewMusic places at the head of the focus menu.
     */
    private val newMusic
        get() =
            getNewMusicPlaylistMediaItems()
                .switchIfEmpty(syncNewMusicContent().andThen(getNewMusicPlaylistMediaItems()))

    /**
     * Unlike the read-first menus, the sync always runs before the read. A failing sync errors the
     * chain and the read is never subscribed.
     */
    private val rankingPlaylists
        get() =
            syncTrendsContent().andThen(getRankingPlaylistMediaItems())

    /**
     * Same sync-then-read order as rankingPlaylists.
     */
    private val teltaZaPlaylists
        get() =
            syncTeltaZaContent().andThen(getTeltaZaPlaylistMediaItems())

    /**
     * Twelve playable stations in fixed order. toMediaItemExtras here resolves to the GenreId
     * overload by receiver type, while rootMenu and tracksMenu use the PlaylistType one.
     */
    private val genreStation
        get() =
            Maybe.just(
                listOf(
                    WearMenu.GENRE_STATION_POP.toPlayableMediaItem(
                        context,
                        extras = GenreId.POP.toMediaItemExtras()
                    ),
                    WearMenu.GENRE_STATION_DANCE_ELECTRONIC.toPlayableMediaItem(
                        context,
                        extras = GenreId.ELECTRONIC.toMediaItemExtras()
                    ),
                    WearMenu.GENRE_STATION_ANIMATION_VOCALOID.toPlayableMediaItem(
                        context,
                        extras = GenreId.ANIMATION_VOCALOID.toMediaItemExtras()
                    ),
                    WearMenu.GENRE_STATION_ROCK_PUNK.toPlayableMediaItem(
                        context,
                        extras = GenreId.ROCK_PUNK.toMediaItemExtras()
                    ),
                    WearMenu.GENRE_STATION_ALTERNATIVE.toPlayableMediaItem(
                        context,
                        extras = GenreId.ALTERNATIVE.toMediaItemExtras()
                    ),
                    WearMenu.GENRE_STATION_HIPHOP.toPlayableMediaItem(
                        context,
                        extras = GenreId.HIP_HOP.toMediaItemExtras()
                    ),
                    WearMenu.GENRE_STATION_RB_SOUL.toPlayableMediaItem(
                        context,
                        extras = GenreId.RB_SOUL.toMediaItemExtras()
                    ),
                    WearMenu.GENRE_STATION_REGGAE_DUB.toPlayableMediaItem(
                        context,
                        extras = GenreId.REGGAE_DUB.toMediaItemExtras()
                    ),
                    WearMenu.GENRE_STATION_JAZZ_BLUES.toPlayableMediaItem(
                        context,
                        extras = GenreId.JAZZ_BLUES.toMediaItemExtras()
                    ),
                    WearMenu.GENRE_STATION_FOLK_COUNTRY.toPlayableMediaItem(
                        context,
                        extras = GenreId.FOLK_COUNTRY.toMediaItemExtras()
                    ),
                    WearMenu.GENRE_STATION_CLASSICAL.toPlayableMediaItem(
                        context,
                        extras = GenreId.CLASSICAL.toMediaItemExtras()
                    ),
                    WearMenu.GENRE_STATION_SOUNDTRACK.toPlayableMediaItem(
                        context,
                        extras = GenreId.SOUNDTRACK.toMediaItemExtras()
                    )
                )
            )

    /**
     * FOR_YOU is the only playable child. The other five are browsable, and selecting one calls
     * loadChildren again with its own id.
     */
    private val rootMenu
        get() =
            Maybe.just(
                listOf(
                    WearMenu.FOR_YOU.toPlayableMediaItem(
                        context,
                        extras = MediaBrowserPlaylistType.FOR_YOU.toMediaItemExtras()
                    ),
                    WearMenu.FOCUS.toBrowsableMediaItem(
                        context
                    ),
                    WearMenu.TRENDS.toBrowsableMediaItem(
                        context
                    ),
                    WearMenu.MY_PLAYLISTS.toBrowsableMediaItem(
                        context
                    ),
                    WearMenu.GENRE_STATION.toBrowsableMediaItem(
                        context
                    ),
                    WearMenu.TRACKS.toBrowsableMediaItem(
                        context
                    )
                )
            )

    /**
     * All four entries are playable, and each carries a PlaylistType bundle in its extras.
     */
    private val tracksMenu
        get() =
            Maybe.just(
                listOf(
                    WearMenu.FAVORITES.toPlayableMediaItem(
                        context,
                        extras = MediaBrowserPlaylistType.FAVORITE_TRACKS.toMediaItemExtras()
                    ),
                    WearMenu.OFFLINE.toPlayableMediaItem(
                        context,
                        extras = MediaBrowserPlaylistType.DOWNLOADED_TRACKS.toMediaItemExtras()
                    ),
                    WearMenu.LOCAL.toPlayableMediaItem(
                        context,
                        extras = MediaBrowserPlaylistType.LOCAL_TRACKS.toMediaItemExtras()
                    ),
                    WearMenu.RECENTLY_PLAYED.toPlayableMediaItem(
                        context,
                        extras = MediaBrowserPlaylistType.PLAY_HISTORY_TRACKS.toMediaItemExtras()
                    )
                )
            )

    /**
     * Ranking items come first, then chart items. Because both halves sync before reading, an
     * error in either sync fails the whole menu.
     */
    private val trends
        get() =
            rankingPlaylists.concatWith(teltaZaPlaylists)
                .reduce(::concatRankingAndCharts)

    /**
     * Syncs before every read, then returns the items in whatever order the source emits.
     */
    private val myPlaylists
        get() =
            syncMyPlaylists()
                .andThen(getMyPlaylistMediaItemsSortedBySetting())

    private fun buildResourceUri(context: Context, @DrawableRes resId: Int): Uri =
        with(context.resources) {
            Uri.parse(
                ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                    getResourcePackageName(resId) + '/' +
                    getResourceTypeName(resId) + '/' +
                    getResourceEntryName(resId)
            )
        }

    /**
     * Browsable items carry no extras.
     */
    private fun WearMenu.toBrowsableMediaItem(context: Context) =
        createMediaItem(
            this,
            context,
            flags = FLAG_BROWSABLE
        )

    /**
     * Shared by both item kinds. The description's media id is the menu's mediaId, which is the
     * value a client passes back to loadChildren.
     */
    private fun createMediaItem(
        menu: WearMenu,
        context: Context,
        flags: Int,
        extras: Bundle? = null
    ) =
        MediaBrowserCompat.MediaItem(
            MediaDescriptionCompat
                .Builder()
                .setMediaId(menu.mediaId)
                .setTitle(menu.title(context))
                .setIconUri(
                    // An icon resource id of 0 means the menu has no icon
                    menu.iconResId().takeIf { it != 0 }?.let { resId ->
                        buildResourceUri(context, resId)
                    }
                )
                .setExtras(extras)
                .build(),
            flags
        )

    /**
     * extras follows the named flags argument positionally, which Kotlin allows because it sits in
     * its declared position.
     */
    private fun WearMenu.toPlayableMediaItem(
        context: Context,
        extras: Bundle?
    ) =
        createMediaItem(
            this,
            context,
            flags = FLAG_PLAYABLE,
            extras
        )

    /**
     * Reducer for the focus menu, called only when both halves emit, with the focus list first.
     */
    private fun concatFocusAndEssentials(
        focus: List<MediaBrowserCompat.MediaItem>,
        essentials: List<MediaBrowserCompat.MediaItem>
    ): List<MediaBrowserCompat.MediaItem> =
        focus + essentials

    /**
     * Runs only when the focus reduce emits a list.
     */
    private fun prependNewMusic(
        items: List<MediaBrowserCompat.MediaItem>
    ): List<MediaBrowserCompat.MediaItem> =
        buildList {
            add(WearMenu.NEW_MUSIC.toBrowsableMediaItem(context))
            addAll(items)
        }

    /**
     * Reducer for the trends menu, called only when both the ranking list and the chart list are
     * emitted.
     */
    private fun concatRankingAndCharts(
        ranking: List<MediaBrowserCompat.MediaItem>,
        charts: List<MediaBrowserCompat.MediaItem>
    ): List<MediaBrowserCompat.MediaItem> =
        ranking + charts
}
