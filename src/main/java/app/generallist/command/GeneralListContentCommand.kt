package app.generallist.command

import fm.awa.data.general_list.dto.GeneralListContentId
import g.a.u.b.c_2

/**
 * Write side for list content; reads go through GeneralListContentQuery.
 */
interface GeneralListContentCommand {
    fun execute(id: GeneralListContentId): c_2
}
