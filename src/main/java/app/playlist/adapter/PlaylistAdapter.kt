/*
 * Shows playlist packages as header and carousel pairs: slot 2i holds a section header and slot
 * 2i+1 holds a CarouselBinder wrapping a PlaylistCardsBinder. updatePackages picks a fresh bind,
 * an in-place update or a full rebind, then records the package ids in input order. Card-level
 * work always goes through runOnInnerBinder to reach the wrapped PlaylistCardsBinder. Events from
 * the headers and cards are forwarded to the Listener together with the package id and index
 * captured at bind time. Only the first header is created without top padding.
 */
package app.playlist.adapter

import android.content.Context
import android.view.View
import app.artwork.ArtworkConfig
import app.playlist.model.PlaylistPackage
import app.recycler.binder.CarouselBinder
import app.recycler.binder.CompositeBinder
import app.recycler.binder.SectionHeaderBinder
import app.ui.transition.Padding
import app.ui.transition.TransitionViewRef
import app.inview.InViewDetector
import app.main.ui.view.playlist.PlaylistCardsBinder
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import timber.log.Timber

/**
 * プレイリストパッケージをヘッダーとカルーセルの組で表示するバインダー
 */
class PlaylistAdapter(
    private val context: Context,
    private val entityImageRequestConfig: ArtworkConfig,
    private val playlistPadding: Padding,
    private val getMediaPlaylistType: (String) -> MediaPlaylistType,
) : CompositeBinder(ArrayList()) {

    /**
     * Package ids from the last updatePackages call, in input order. They are cleared at the start
     * of each call.
     */
    private val playlistIds: MutableList<String> = mutableListOf()
    /**
     * The binder callbacks read this property when an event fires, so it can be set or changed
     * after binding.
     */
    var listener: Listener? = null

    // --------------------------------------------------------------------------------------
    //  初回バインド & 全量更新
    // --------------------------------------------------------------------------------------

    /**
     * 複数パッケージをバインド（含むヘッダー）
     *
     * @param packages 今回更新するパッケージ一覧
     */
    fun bindAll(packages: List<PlaylistPackage>) {
        // Pairs are appended, and each one captures its list index as the package index.
        packages.forEachIndexed { index, pkg ->
            bindPlaylistItem(pkg, index)
        }
    }

    /**
     * バインダを全て破棄して再バインド
     */
    fun rebindAll(packages: List<PlaylistPackage>) {
        // Clearing first keeps pair i in slots 2i and 2i+1; otherwise the new pairs would follow
        // stale ones.
        clearBinders()
        bindAll(packages)
    }

    /**
     * 単一パッケージ（ヘッダ + 中身）をバインド
     *
     * @param playlistPackage 更新対象のパッケージ
     * @param index 更新対象のインデックス
     */
    fun bindPlaylistItem(playlistPackage: PlaylistPackage, index: Int) {
        // ヘッダ
        createHeaderItem(isFirst = (index == 0), playlistPackage.name).also { header ->
            bindHeader(header, playlistPackage, index)
            // isFirst is decided only when the pair is created. A header that is reused later
            // keeps the padding it was given, and it still sits in the same slot.
            addBinder(header)
        }

        // パッケージ中身
        createPackageBinder().also { pkgBinder ->
            pkgBinder.runOnInnerBinder {
                // The carousel owns the cards binder, so the package data is bound inside
                // runOnInnerBinder and not on the carousel itself.
                bindPackageInner(this, playlistPackage, index)
            }
            // The carousel is added after its header, so it takes the odd slot.
            addBinder(pkgBinder)
        }
    }

    // --------------------------------------------------------------------------------------
    //  データ更新 (ヘッダ＋中身)
    // --------------------------------------------------------------------------------------

    /**
     * 上位からの呼び出し：プレイリストパッケージ群を反映
     *
     * @param playlistPackages パッケージ一覧(null or emptyならクリア)
     */
    fun updatePackages(playlistPackages: List<PlaylistPackage>?) {
        // Clearing first means an empty or null input leaves no ids recorded.
        clearPlaylistIds()

        // A null or empty list removes every header and carousel.
        if (playlistPackages.isNullOrEmpty()) {
            clearBinders()
            return
        }
        
        // With no binders yet, everything is appended in order.
        if (binderList.isEmpty()) {
            bindAll(playlistPackages)
            
        } else {
            // 更新件数が既存と同程度以上なら既存バインダーを再利用して更新
            val updateCount = playlistPackages.size
            // The existing binders are reused when the new list fills at least the current slot
            // count. For example, 4 existing binders and 2 packages give 4 >= 4 and update in
            // place, while 1 package gives 2 < 4 and rebinds, which drops the surplus pair.
            if (updateCount.times(2) >= binderList.size) {
                updatePackagesInPlace(playlistPackages)
                
            } else {
                rebindAll(playlistPackages)
            }
        }
        
        // The ids are recorded in input order once the binders match the list.
        recordPlaylistIds(playlistPackages)
    }

    /** 再生状態を更新
     */
    fun updatePlayingState(state: MediaPlayingState) {
        // ヘッダ部はスキップし CarouselBinder だけが対象
        for (binder in binderList) {
            // Headers and any other non-carousel binders are skipped. The inner binder is checked
            // with is, so a carousel wrapping something else is left unchanged.
            val carouselBinder = binder as? CarouselBinder<*> ?: continue
            carouselBinder.runOnInnerBinder {
                if (this is PlaylistCardsBinder) {
                    currentMediaPlayingState = state
                }
            }
        }
    }

    /**
     * 更新内容を各バインダーに反映する
     * 既存バインダーが足りない分は新たに追加する
     */
    fun updatePackagesInPlace(playlistPackages: List<PlaylistPackage>) {
        // Any exception, for example from the casts below, is logged at debug level and leads to a
        // full rebind of the list.
        try {
            playlistPackages.forEachIndexed { index, playlistPackage ->
                if ((index + 1) * 2 <= binderList.size) {
                    // ヘッダを更新
                    val headerItem = binderList[index * 2] as SectionHeaderBinder
                    // The header at slot 2i is rebound with the new title, click target and
                    // package index.
                    bindHeader(headerItem, playlistPackage, index)

                    // 中身を更新
                    (binderList[index * 2 + 1] as CarouselBinder<*>).runOnInnerBinder {
                        // Here a failing cast throws instead of being skipped, which sends control
                        // to the rebind in the catch block.
                        bindPackageInner(this as PlaylistCardsBinder, playlistPackage, index)
                    }
                } else {
                    // Packages beyond the existing pairs get a new pair appended. The earlier
                    // slots are full, so it lands at slot 2i.
                    bindPlaylistItem(playlistPackage, index)
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
            rebindAll(playlistPackages)
        }
    }

    /**
     * 記録済みのパッケージIDを破棄
     */
    fun clearPlaylistIds() {
        playlistIds.clear()
    }

    /**
     * 既存のパッケージ中身を更新
     */
    fun bindPackageInner(adapter: PlaylistCardsBinder, playlistPackage: PlaylistPackage, index: Int) {
        // The package id and index are captured by the listeners below, so every card event
        // reports the package as of this bind.
        val packageId = playlistPackage.id

        // 追加メタ情報
        adapter.mediaPlaylistType = getMediaPlaylistType(packageId)

        // リスナー
        adapter.setListeners(
            itemListener = object : PlaylistCardsBinder.PlaylistItemListener {
                // The cards binder passes refs before entity; they are reordered to match the
                // Listener's parameter order.
                override fun onSharedElementsClick(
                    playlistId: String, 
                    position: Int, 
                    sharedElementViewRefs: List<TransitionViewRef>,
                    entity: EntityImageRequest.ForPlaylist?
                ) {
                    listener?.onSharedElementsClick(packageId, index, playlistId, position, entity, sharedElementViewRefs)
                }

                override fun onPlayPauseClick(playlistId: String, playlistIndex: Int, playState: PlayPauseButton.PlayState) {
                    // The card's playlistIndex goes out as the playlist index, next to the
                    // captured package index.
                    listener?.onPlayPauseClick(packageId, index, playlistId, playlistIndex, playState)
                }
            },
            stateListener = object : PlaylistCardsBinder.PlaylistStateListener {
                // onInViewStateChange from the cards binder is forwarded as onStateChanged.
                override fun onInViewStateChange(playlistId: String, position: Int, state: InViewDetector.ViewState) {
                    listener?.onStateChanged(packageId, index, playlistId, position, state)
                }
            }
        )

        // データを流し込む
        adapter.setItems(playlistPackage.playlists)
    }

    /**
     * ヘッダ項目を更新
     */
    fun bindHeader(header: SectionHeaderBinder, playlistPackage: PlaylistPackage, index: Int) {
        val packageId = playlistPackage.id

        // Called on every bind, so a reused header shows the new package name.
        header.setTitleText(playlistPackage.name)
        // A blank url gives a null listener, which makes the header unclickable and clears a
        // listener left from an earlier bind.
        header.setListener(
            playlistPackage.url
                .takeUnless { it.isBlank() }
                ?.let {
                    View.OnClickListener {
                        // The url is read from the package captured at bind time.
                        listener?.onPackageClick(packageId, index, playlistPackage.url)
                    }
                }
        )
    }

    /**
     * 幕間としてのヘッダー項目
     * 最初のヘッダーは上のpaddingを入れない
     */
    fun createHeaderItem(isFirst: Boolean, title: String): SectionHeaderBinder {
        // The first header gets no top padding and every other header gets padding_40. All headers
        // get padding_16 at the start.
        return SectionHeaderBinder(
            title = title,
            padding = Padding.Factory.fromResourceIds(
                context = context,
                topRes = if (isFirst) null else R.dimen.padding_40,
                startRes = R.dimen.padding_16
            )
        ).also {
            // Headers are always created visible.
            it.setVisible(true)
        }
    }

    /**
     * Createパッケージ内の項目
     */
    fun createPackageBinder(): CarouselBinder<PlaylistCardsBinder> {
        // The cards binder is built with the application context and the SMALL size, then wrapped
        // in a carousel that uses the shared playlistPadding.
        return PlaylistCardsBinder(
            context = context.applicationContext,
            entityImageRequestConfig = entityImageRequestConfig,
            sizeType = PlaylistCardsBinder.SizeType.SMALL
        ).let { adapter ->
            CarouselBinder(
                listViewAdapter = adapter,
                padding = playlistPadding
            )
        }
    }

    /**
     * パッケージIDを記録する
     */
    fun recordPlaylistIds(playlistPackages: List<PlaylistPackage>) {
        // The ids are appended; updatePackages clears them first so each call starts fresh.
        playlistIds += playlistPackages.map { it.id }
    }

    // --------------------------------------------------------------------------------------
    //  Listener 定義
    // --------------------------------------------------------------------------------------
    /**
     * パッケージ内のイベントを通知
     */
    interface Listener {
        /**
         * Each callback carries the package id and index captured at bind time, plus the playlist
         * id and position reported by the card.
         */
        fun onSharedElementsClick(
            packageId: String,
            packageIndex: Int,
            playlistId: String,
            playlistPosition: Int,
            entity: EntityImageRequest.ForPlaylist?,
            refs: List<TransitionViewRef>
        )
        fun onPlayPauseClick(packageId: String, packageIndex: Int, playlistId: String, playlistIndex: Int, playState: PlayPauseButton.PlayState)
        fun onPackageClick(packageId: String, packageIndex: Int, url: String)
        fun onStateChanged(packageId: String, packageIndex: Int, playlistId: String, playlistPosition: Int, state: InViewDetector.ViewState)
    }
}
