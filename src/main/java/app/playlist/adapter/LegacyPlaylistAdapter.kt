/*
 * Shows playlist packages as a flat binder list in which each package takes two consecutive slots:
 * a section header at slot 2i and a large-card binder at slot 2i+1. updatePackages is the entry
 * point. It binds from scratch, updates existing binders in place, or clears and rebinds, then
 * records the package ids in input order. getPackageOffset uses those recorded ids to sum the item
 * counts of the binders in front of a package. Header and card callbacks are wrapped so that each
 * event reaching the Listener also carries the package id and package index.
 */
package app.playlist.adapter

import android.content.Context
import android.view.View
import app.artwork.ArtworkConfig
import app.playlist.model.PlaylistPackage
import app.recycler.binder.CompositeBinder
import app.recycler.binder.SectionHeaderBinder
import app.ui.transition.Padding
import app.ui.transition.TransitionViewRef
import app.inview.InViewDetector
import app.playlist.card.PlaylistLargeCardBinder
import fm.awa.data.entity_image.dto.EntityImageRequest
import fm.awa.data.media_queue.dto.MediaPlayingState
import fm.awa.data.media_queue.dto.MediaPlaylistType
import fm.awa.liverpool.R
import fm.awa.liverpool.ui.common.view.PlayPauseButton
import timber.log.Timber

/**
 * プレイリストパッケージをヘッダーとカードの組で表示するバインダー
 */
class LegacyPlaylistAdapter(
    private val context: Context,
    private val entityImageRequestConfig: ArtworkConfig,
    private val getMediaPlaylistType: (String) -> MediaPlaylistType,
) : CompositeBinder(ArrayList()) {

    /**
     * Package ids from the last updatePackages call, in input order. Position i here matches
     * binder slots 2i and 2i+1, and getPackageOffset depends on that.
     */
    private val playlistIds: MutableList<String> = mutableListOf()
    /**
     * The binder callbacks read this property when an event fires, so setting it after binding
     * still takes effect.
     */
    var listener: Listener? = null
    /**
     * アクションを通知する
     */
    interface Listener {
        fun onUserClick(packageId: String, packageIndex: Int, playlistId: String, playlistIndex: Int, userId: String)
        /**
         * The entity and the shared element view refs are passed through unchanged from the card
         * callback.
         */
        fun onSharedElementsClick(
            packageId: String,
            packageIndex: Int,
            playlistId: String,
            playlistPosition: Int,
            entity: EntityImageRequest.ForPlaylist?,
            sharedElementViewRefs: List<TransitionViewRef>
        )
        fun onStateChanged(packageId: String, packageIndex: Int, playlistId: String, playlistPosition: Int, state: InViewDetector.ViewState)
        fun onPlayPauseClick(packageId: String, packageIndex: Int, playlistId: String, playlistIndex: Int, state: PlayPauseButton.PlayState)
        fun onPackageClick(packageId: String, packageIndex: Int, url: String)
    }

    // --------------------------------------------------------------------------------------
    //  初回バインド & 全量更新
    // --------------------------------------------------------------------------------------

    /**
     * 複数パッケージをバインド（含むヘッダー）
     *
     * @param packages 今回更新するパッケージ一覧
     */
    fun bindAll(packages: List<PlaylistPackage>) {
        // The index given here is captured by the header and card callbacks as the package index.
        // Pairs are appended, so calling this on a non-empty list adds them after the existing
        // binders.
        packages.forEachIndexed { index, pkg ->
            bindPlaylistItem(pkg, index)
        }
    }

    /**
     * バインダを全て破棄して再バインド
     */
    fun rebindAll(packages: List<PlaylistPackage>) {
        // Clearing first keeps each pair aligned to its package index; without it, the new pairs
        // would be appended after stale ones.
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
        createHeaderItem(title = playlistPackage.name).also { header ->
            bindHeader(header, playlistPackage, index)
            // The header is added before the card so that it lands in the even slot of the pair.
            addBinder(header)
        }

        // パッケージ中身
        createUserPackage().also { pkgBinder ->
            bindUserPackage(pkgBinder, playlistPackage, index)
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
        // The ids are cleared before anything else, so after the empty-input path getPackageOffset
        // returns null for every id.
        clearPlaylistIds()

        // A null or empty list removes every binder and leaves no ids recorded.
        if (playlistPackages.isNullOrEmpty()) {
            clearBinders()
            return
        }

        if (getBinderList().isEmpty()) {
            bindAll(playlistPackages)

        } else {
            // 更新件数が既存と同程度以上なら既存バインダーを再利用して更新
            val updateCount = playlistPackages.size
            // The existing binders are reused when the new packages fill at least as many slots as
            // exist now. For example, with 6 binders (3 pairs), 3 packages give 6 >= 6 and update
            // in place, while 2 packages give 4 < 6 and rebind. Because surplus slots never remain
            // in the reuse case, no stale trailing pairs are left behind.
            if (updateCount.times(2) >= getBinderList().size) {
                updatePackagesInPlace(playlistPackages)

            } else {
                rebindAll(playlistPackages)
            }
        }

        // The ids are recorded after the binders are settled and in the same order, so id i
        // matches pair i.
        recordPlaylistIds(playlistPackages)
    }

    /** 再生状態を更新
     */
    fun updatePlayingState(state: MediaPlayingState?) {
        // ヘッダ部はスキップし PlaylistLargeCardBinder だけが対象
        for (binder in getBinderList()) {
            (binder as? PlaylistLargeCardBinder)?.currentMediaPlayingState = state
        }
    }

    /**
     * 更新内容を各バインダーに反映する
     * 既存バインダーが足りない分は新たに追加する
     */
    fun updatePackagesInPlace(playlistPackages: List<PlaylistPackage>) {
        // Any exception, such as a slot that fails the cast below, falls back to a full rebind.
        // That rebind throws away the pairs already updated in this loop.
        try {
            playlistPackages.forEachIndexed { index, playlistPackage ->
                if ((index + 1) * 2 <= getBinderList().size) {
                    // Package i's header is at slot 2i and its card at slot 2i+1. The check (index
                    // + 1) * 2 <= size makes sure both exist; for example, index 2 needs at least
                    // 6 binders.
                    val headerItem = getBinderList()[index * 2] as SectionHeaderBinder
                    val pkgBinder = getBinderList()[index * 2 + 1] as PlaylistLargeCardBinder

                    // ヘッダを更新
                    bindHeader(headerItem, playlistPackage, index)
                    // 中身を更新
                    bindUserPackage(pkgBinder, playlistPackage, index)
                } else {
                    // Past the existing binders a new pair is appended. Every earlier slot already
                    // holds a full pair, so the new header lands at slot 2i.
                    bindPlaylistItem(playlistPackage, index)
                }
            }

        } catch (e: Exception) {
            // The exception is logged at debug level only; the rebind below then replaces the
            // whole list.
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
    fun bindUserPackage(binder: PlaylistLargeCardBinder, playlistPackage: PlaylistPackage, index: Int) {
        val packageId = playlistPackage.id
        // The playlist type is looked up again on every bind, so an in-place update refreshes it
        // for reused binders.
        binder.mediaPlaylistType = getMediaPlaylistType(packageId)
        // A new callback replaces the old one on each bind, so a reused card reports its current
        // package id and index, not the ones from its first bind.
        binder.listener = (object : PlaylistLargeCardBinder.Callback {
            override fun onLanmerixClick(playlistId: String, position: Int, userId: String) {
                // onLanmerixClick is forwarded as onUserClick, and onPlaybackAction below as
                // onStateChanged.
                listener?.onUserClick(packageId, index, playlistId, position, userId)
            }

            override fun onCardClick(playlistId: String, position: Int, entity: EntityImageRequest.ForPlaylist?, refs: List<TransitionViewRef>) {
                listener?.onSharedElementsClick(packageId, index, playlistId, position, entity, refs)
            }

            override fun onPlaybackAction(playlistId: String, position: Int, state: InViewDetector.ViewState) {
                listener?.onStateChanged(packageId, index, playlistId, position, state)
            }

            override fun onPlayPauseClick(playlistId: String, position: Int, playState: PlayPauseButton.PlayState) {
                listener?.onPlayPauseClick(packageId, index, playlistId, position, playState)
            }
        })
        // Items are set last, after the playlist type and the listener are in place.
        binder.setItems(playlistPackage.playlists)
    }

    /**
     * ヘッダ項目を更新
     */
    fun bindHeader(header: SectionHeaderBinder, playlistPackage: PlaylistPackage, index: Int) {
        val packageId = playlistPackage.id

        header.title = playlistPackage.name
        // The header is clickable only when deepLink is not blank. A blank deep link sets the
        // listener to null, which also clears a listener left from an earlier bind of a reused
        // header.
        header.listener = (
            playlistPackage.deepLink
                .takeUnless { it.isBlank() }
                ?.let {
                    View.OnClickListener {
                        listener?.onPackageClick(packageId, index, playlistPackage.deepLink)
                    }
                }
        )
    }

    /**
     * 幕間としてのヘッダー項目
     */
    fun createHeaderItem(title: String): SectionHeaderBinder {
        // The title is set here at creation, and bindHeader sets it again on every bind.
        return SectionHeaderBinder(
            title = title,
            padding = Padding.fromResourceIds(
                context = context,
                leftId = R.dimen.padding_4,
                topId = R.dimen.padding_16,
            )
        ).also {
            // Headers are always created visible.
            it.visibility = true
        }
    }

    /**
     * Createパッケージ内の項目
     */
    fun createUserPackage(): PlaylistLargeCardBinder {
        return PlaylistLargeCardBinder(
            context = context,
            imageRequestConfig = entityImageRequestConfig
        )
    }

    /**
     * パッケージの先頭までのアイテム数の合計を返す
     * 見つからない場合はnull
     */
    fun getPackageOffset(packageId: String): Int? {
        // Returns how many items precede the package. Its recorded position i decides the result:
        // position 0 gives 0, and a positive position sums the item counts of slots 0 to 2i-1,
        // meaning every header and card of the earlier packages. For example, position 2 sums
        // slots 0 to 3. Slots that do not exist count as 0. An unknown id gives indexOf -1 and
        // returns null, and a duplicated id resolves to its first occurrence.
        return playlistIds
            .indexOf(packageId)
            .let {
                when {
                    it == 0 -> 0
                    it > 0 -> (0..it * 2 - 1).sumOf { getBinderList().getOrNull(it)?.getItemCount() ?: 0 }
                    else -> null
                }
            }
    }

    /**
     * パッケージIDを記録する
     */
    fun recordPlaylistIds(playlistPackages: List<PlaylistPackage>) {
        // The ids are appended, not replaced; updatePackages clears the list first so they do not
        // build up across calls.
        playlistIds += playlistPackages.map { it.id }
    }
}
