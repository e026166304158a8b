package fm.awa.common.rx

import g.a.u.b.d0
import g.a.u.b.h_2
import g.a.u.b.n_2
import g.a.u.b.t
import g.a.u.b.u
import g.a.u.b.v

/**
 * Keep apply and every for* variant describing the same conversion.
 */
interface ConvertibleRxTransformer<Upstream, Downstream> {
    fun apply(upstream: u<Upstream>): v<Downstream>

    fun forCompletable(): h_2

    fun forFlowable(): n_2<Upstream, Downstream>

    fun forMaybe(): t<Upstream, Downstream>

    fun forSingle(): d0<Upstream, Downstream>
}
