package app.playback.provider

import g.a.u.b.y

/**
 * Boolean flag stream. The implementation here feeds it from buffering state.
 */
interface ObservableFlagProvider {
    operator fun invoke(): y<Boolean>
}
