package app.generallist.command

import app.generallist.GeneralListSync
import fm.awa.data.general_list.dto.GeneralListContentId
import g.a.u.b.c_2

class GeneralListContentCommandImpl(
        private val generalListContentCommand: GeneralListSync
) : GeneralListContentCommand {
    override fun execute(id: GeneralListContentId): c_2 {
        // Executing the command is just a sync of that id through GeneralListSync.
        return generalListContentCommand.sync(id)
    }
}
