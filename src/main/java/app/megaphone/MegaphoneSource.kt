package app.megaphone

import fm.awa.data.proto.MegaphoneProto
import g.a.u.b.y

interface MegaphoneSource {
    /**
     * Megaphone data comes as a y stream, not a plain value.
     */
    val megaphone: y<MegaphoneProto>
}
