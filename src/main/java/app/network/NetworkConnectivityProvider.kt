/*
 * Exposes device network connectivity as one shared RxJava 3 stream, built lazily from
 * ReactiveNetwork the first time it is needed.
 */
package app.network

import android.content.Context
import app.asFlowableV3
import com.github.pwittchen.reactivenetwork.library.rx2.Connectivity
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork
import com.jakewharton.rx3.replayingShare
import io.reactivex.BackpressureStrategy
import io.reactivex.rxjava3.core.Flowable

/**
 * ネットワーク状態 [Connectivity] の提供者
 */
class NetworkConnectivityProvider(
    private val context: Context,
) : NetworkStateSource {

    /**
     * ネットワーク状態のObservableを保存する
     *
     * 複数のネットワーク監視を作れるだけ作らないようにするための措置
     */
    private val networkState: Flowable<Connectivity> by lazy {
        // defer postpones ReactiveNetwork monitoring until subscription. LATEST keeps only the
        // newest state for slow consumers. replayingShare shares one upstream watcher and gives
        // late subscribers the last value.
        Flowable.defer { ReactiveNetwork.observeNetworkConnectivity(context).toFlowable(BackpressureStrategy.LATEST).asFlowableV3() }.replayingShare()
    }

    /**
     * 最新のネットワーク状態を取得する
     */
    override fun observeNetworkState(): Flowable<Connectivity> {
        // Every call returns the same lazily created Flowable instance.
        return networkState
    }
}
