package app.share.command

import fm.awa.data.share.dto.ShareType
import g.a.u.b.c_2

/**
 * Creates the command that copies content for the given share type.
 */
fun interface ShareCommandBuilder {
    fun create(shareType: ShareType): c_2
}
