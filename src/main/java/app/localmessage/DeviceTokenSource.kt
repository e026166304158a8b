package app.localmessage

import g.a.u.b.Maybe

interface DeviceTokenSource {
    /**
     * Empty when the platform returns no token; errors pass through.
     */
    val deviceToken: Maybe<String>
}
