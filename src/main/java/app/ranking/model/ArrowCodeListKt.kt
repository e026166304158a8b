/*
 * Returns null when the index is out of range or findBy matches no Arrow.
 */
package app.ranking.model

import fm.awa.data.ranking.dto.Arrow

fun ArrowCodeList.arrowAt(index: Int) = codes.getOrNull(index)
    ?.let { Arrow.findBy(it) }
