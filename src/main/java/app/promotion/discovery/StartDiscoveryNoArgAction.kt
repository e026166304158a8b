package app.promotion.discovery

import g.a.u.b.c_2

interface StartDiscoveryNoArgAction {

    /**
     * Starts discovery without any caller-supplied input.
     */
    operator fun invoke(): c_2
}
