package app.settings.provider

import g.a.u.b.j_2

/**
 * Reports whether the equalizer is currently switched on.
 */
interface EqualizerEnabledProvider {
    operator fun invoke(): j_2<Boolean>
}
