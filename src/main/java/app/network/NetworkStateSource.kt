package app.network

import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import io.reactivex.rxjava3.core.Flowable

/**
 * ネットワークの最新状態を取得する
 */
interface NetworkStateSource {

    /**
     * 最新のネットワーク状態を取得する
     */
    fun observeNetworkState(): Flowable<Connectivity>
}
