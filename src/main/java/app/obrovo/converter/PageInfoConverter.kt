/*
 * Declares building page info for an ObroVo proto in a group, checked against optional data sets;
 * null marks an invalid target.
 */
package app.obrovo.converter

import fm.awa.data.content_decoration.dto.ObroVoGroup
import fm.awa.data.content_decoration.dto.ObroVoPageInfo
import fm.awa.data.proto.ObroVoProto
import fm.awa.data.proto.DataSetsProto

interface PageInfoConverter {

    fun convertPageInfo(
        group: ObroVoGroup,
        proto: ObroVoProto,
        dataSets: DataSetsProto?,
    ): ObroVoPageInfo?

}
