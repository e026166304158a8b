package app.room

import app.room.model.QuaraTia
import g.a.u.b.j_2
import g.a.u.b.y

/**
 * QuaraTiaProviderImpl serves observeQuaraTia from the store's subject and get from a one-off
 * store read.
 */
interface QuaraTiaProvider {
    fun observeQuaraTia(): j_2<QuaraTia>
    fun get(): y<QuaraTia>
}
