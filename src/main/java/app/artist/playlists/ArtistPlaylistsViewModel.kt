/*
 * Drives the screen of playlists an artist appears on. It turns data sources into bindable fields,
 * and it turns row, shuffle and load-more events into playback, logging and navigation. setBundle
 * must come before the lifecycle callbacks, because every artist-specific step reads the artist ID
 * from the bundle and quietly stops when the ID is missing. onCreate starts the first sync.
 * onStart subscribes the mini-player, playing-state, artist-name, playlist and load-more streams
 * into the lifecycle's CompositeDisposable. Each listener method sends a click log with a fresh
 * LogId before it starts playback or emits a navigation event.
 */
package app.artist.playlists

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import fm.awa.common.R
import fm.awa.common.rx.subscribeWithoutError
import fm.awa.data.logging.dto.LogId
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.data.mini_player.dto.MiniPlayerState
import app.discovery.model.ArtistAlbumsEntity
import fm.awa.liverpool.ui.artist.playlist.ArtistPlaylistsBundle
import fm.awa.liverpool.domain.media_player.dto.PlaybackUseCaseBundle
import app.events.SingleLiveEvent
import app.ui.lifecycle.LifecycleAware
import fm.awa.liverpool.ui.common.LifecycleDisposable
import app.ui.lifecycle.disposables
import app.ui.util.subscribeWithHandler
import app.error.ErrorViewModel
import app.player.toolbar.subtitle.SubTitleToolbarViewModel
import app.artist.query.ArtistItemsSource
import app.artist.query.ArtistPlaylistItemsSource
import app.artist.source.ArtistPlaylistsPagedSource
import app.artist.source.ArtistPlaylistsSource
import app.analytics.factory.ClickFactorAction
import app.analytics.factory.SendClickLog
import app.resources.mediaplayer.queue.MediaPlayingStateSource
import app.miniplayer.query.MiniPlayerStateSource
import app.player.queue.UserPlaylistPlaybackStarter
import fm.awa.logging.constant.ClickFactorContent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.processors.PublishProcessor
import javax.inject.Inject

/**
 * アーティストが登場するプレイリスト一覧画面のViewModel。
 */
class ArtistPlaylistsViewModel @Inject constructor(

    /** ツールバーのタイトル表示 */
    val subTitleToolbarViewModel: SubTitleToolbarViewModel,

    /** エラー通知 */
    private val errorHandlerViewModel: ErrorViewModel,

    /** ミニプレイヤーの状態取得 */
    private val observeMiniPlayerState: MiniPlayerStateSource,

    /** 再生状態取得 */
    private val observeCurrentMediaPlayingState: MediaPlayingStateSource,

    /** アーティストのプレイリストを同期 */
    private val syncArtistPlaylistsById: ArtistPlaylistsSource,

    /** アーティスト情報取得 */
    private val observeArtistById: ArtistItemsSource,

    /** アーティストのプレイリスト取得 */
    private val observeArtistPlaylistsById: ArtistPlaylistItemsSource,

    /** アーティストのプレイリストを追加で同期 */
    private val syncMoreArtistPlaylistsById: ArtistPlaylistsPagedSource,

    /** アーティストのプレイリストを再生 */
    private val playArtistPlaylistsById: UserPlaylistPlaybackStarter,

    /** プレイリスト各アクション時ログ送信 */
    private val sendClickLog: SendClickLog,

    /** 再生時ログ送信 */
    private val sendPlaybackClickLog: ClickFactorAction

) : ViewModel(), LifecycleAware, ArtistPlaylistsListener {

    // Bundle from arguments

    /**
     * 引数として渡されたBundle。
     * アーティストIDがnullの場合は何もしない。
     */
    private var bundle: ArtistPlaylistsBundle? = null

    // Binding

    val miniPlayerState = ObservableField<MiniPlayerState>()

    val mediaPlayingState = ObservableField<MediaPlayingState>()

    /** プレイリスト一覧 */
    val artistPlaylists: ObservableField<ArtistAlbumsEntity> = ObservableField()

    /** UIで必要とする遷移イベント */
    val navigationEvents = SingleLiveEvent<ArtistPlaylistsNavigation>()

    /** プレイリストの追加読み込み要求処理 */
    private val loadMoreRequestProcessor: PublishProcessor<Unit> = PublishProcessor.create()

    // Lifecycle

    override val disposableObserver by disposables()

    // Init

    init {
        // タイトルを設定
        subTitleToolbarViewModel.setTitle(R.string.artist_playlists_title)
    }

    /**
     * Replaced on every fragment onCreate; a ViewModel can outlive a fragment instance, so the
     * latest arguments win.
     */
    fun setBundle(bundle: ArtistPlaylistsBundle) {
        this.bundle = bundle
    }

    // LifecycleAware

    override fun onStart(disposables: CompositeDisposable) {
        super<LifecycleAware>.onStart(disposables)

        // The mini-player and playing-state streams don't depend on the artist, so they are
        // subscribed before the artist ID check.
        disposables.addAll(
            observeMiniPlayerState
                .invoke()
                .subscribe(miniPlayerState::set, errorHandlerViewModel::notifyError)
        )
        disposables.addAll(
            observeCurrentMediaPlayingState
                .invoke()
                .subscribe(mediaPlayingState::set, errorHandlerViewModel::notifyError)
        )
        // With no artist ID, only the two player streams above are active; the name, playlist and
        // load-more streams are never subscribed. Each of those streams uses only the first list
        // item: its name becomes the subtitle, and the first playlist entity becomes
        // artistPlaylists, or null when the list is empty.
        val artistId = bundle?.artistId ?: return
        // アーティスト名をサブタイトルに表示
        disposables.addAll(
            observeArtistById
                .getArtistItems(artistId = artistId)
                .subscribe(
                    { it.firstOrNull()?.getName()?.let(subTitleToolbarViewModel::setSubTitle) },
                    errorHandlerViewModel::notifyError
                )
        )
        // プレイリスト本体を表示
        disposables.addAll(
            observeArtistPlaylistsById
                .getArtistPlaylistItems(artistId = artistId)
                .subscribe({ artistPlaylists.set(it.firstOrNull()) }, errorHandlerViewModel::notifyError)
        )
        // 追加読み込み要求ごとにプレイリストを同期
        disposables.addAll(
            loadMoreRequestProcessor.onBackpressureLatest()
                .flatMapCompletable({
                    // Only one page sync runs at a time. maxConcurrency 1 together with
                    // onBackpressureLatest keeps only the newest pending request, so three
                    // loadMore calls during a running sync lead to one more sync after it ends.
                    // Each failure is reported and then completed, which keeps the stream alive
                    // for later requests.
                    syncMoreArtistPlaylistsById.getArtistPlaylistsPaged(artistId)
                        .doOnError { e -> errorHandlerViewModel.notifyError(e) }
                        .onErrorComplete()
                }, false, 1)
                .subscribeWithHandler(errorHandlerViewModel)
        )
    }

    override fun onResume(disposables: CompositeDisposable) {
        super<LifecycleAware>.onResume(disposables)
    }

    override fun onCreate(disposables: CompositeDisposable) {
        super<LifecycleAware>.onCreate(disposables)
        // The first page sync starts here, once per onCreate callback, and it needs the artist ID
        // just like the streams in onStart.
        val artistId = bundle?.artistId ?: return
        syncArtistPlaylistsById
            .getArtistPlaylists(artistId = artistId)
            .subscribeWithHandler(errorHandlerViewModel)
    }

    override fun onDestroy() = super<LifecycleAware>.onDestroy()

    override fun onPause() = super<LifecycleAware>.onPause()

    override fun onStop() = super<LifecycleAware>.onStop()

    // ArtistPlaylistsListener

    override fun onPlaylistItemClick(playlistId: String, index: Int) {
        // ログ送信
        val requestId = LogId()
        // The click log is sent even when the artist ID is missing; the same requestId links it to
        // the playback it starts.
        sendPlaybackClickLog
            .logClickFactor(
                content = ClickFactorContent.ArtistDetailAppearsOnPlaylistPlaylistsThumbnail(
                    position = index, id = playlistId
                ),
                logId = requestId
            )
            .subscribeWithoutError()
        // ID指定で再生する
        val artistId = bundle?.artistId ?: return
        // The artist ID is passed as userId and index as the tapped row's position, with
        // trackIndex and trackId null so no track is chosen.
        playArtistPlaylistsById
            .playUserPlaylist(
                userId = artistId,
                position = index,
                playlistId = playlistId,
                trackIndex = null,
                trackId = null,
                interactionLogId = requestId
            )
            .subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Logs the header shuffle factor and starts the artist's playlist playback with shuffle set to
     * true.
     */
    override fun onDismissClick() {
        val requestId = LogId()
        // ログ送信
        sendPlaybackClickLog
            .logClickFactor(
                content = ClickFactorContent.ArtistDetailAppearsOnPlaylistHeaderPlaybackShuffle,
                logId = requestId
            )
            .subscribeWithoutError()
        // ID指定で再生する
        val artistId = bundle?.artistId ?: return
        playArtistPlaylistsById
            .playUserPlaylistShuffled(
                userId = artistId,
                shuffle = true,
                interactionLogId = requestId
            )
            .subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Logs the header play-all factor and starts the same playback with shuffle set to false.
     */
    override fun onShuffleClick() {
        val requestId = LogId()
        // ログ送信
        sendPlaybackClickLog
            .logClickFactor(
                content = ClickFactorContent.ArtistDetailAppearsOnPlaylistHeaderPlaybackAll,
                logId = requestId
            )
            .subscribeWithoutError()
        // ID指定で再生する
        val artistId = bundle?.artistId ?: return
        playArtistPlaylistsById
            .playUserPlaylistShuffled(
                userId = artistId,
                shuffle = false,
                interactionLogId = requestId
            )
            .subscribeWithHandler(errorHandlerViewModel)
    }

    /**
     * Only queues a request; the sync runs in the stream built in onStart, and a PublishProcessor
     * drops requests made before onStart or when no artist ID exists.
     */
    override fun loadMore() {
        loadMoreRequestProcessor.onNext(Unit)
    }

    override fun onItemMenuAction(playlistId: String, index: Int) {
        // ログ送信
        sendClickLog(content = ClickFactorContent.ArtistDetailAppearsOnPlaylistPlaylists(index, playlistId))
            .subscribeWithoutError()
        // プレイリスト詳細に遷移する
        val artistId = bundle?.artistId ?: return
        // The playlist type and the playback bundle carry the artist ID, the tapped index and the
        // playlist ID, so the fragment can build the detail screen's bundle from the event alone.
        navigationEvents.dispatchValue(ArtistPlaylistsNavigation.ToPlaylistDetail(
            playlistId = playlistId,
            mediaPlaylistType = MediaPlaylistType.ArtistAppearedPlaylist(artistId),
            playbackUseCaseBundle = PlaybackUseCaseBundle.ForArtistAppearedPlaylist(
                artistId = artistId,
                position = index,
                playlistId = playlistId
            )
        ))
    }

}
