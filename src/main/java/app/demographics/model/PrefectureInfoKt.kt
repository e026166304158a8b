/*
 * Maps the stored prefecture key back through PrefectureJp.findByKey.
 */
package app.demographics.model

import fm.awa.data.demographic.dto.PrefectureJp

fun PrefectureInfo.toPrefecture() = PrefectureJp.findByKey(key)
