package app.playback

import app.library.model2.ContentWrapper
import io.realm.RealmResults

/**
 * 公式プレイリスターのコンテンツの提供者
 */
interface OfficialPlaylistersProvider {

    /**
     * 現在の状態を返す
     */
    fun get(): RealmResults<ContentWrapper>
}
