/*
 * Contract for turning an optional protobuf demographics message into a stored Demographics
 * record.
 */
package app.demographics.api

import app.demographics.model.Demographics
import fm.awa.data.proto.UserDemographicsProto

interface DemographicsConverter {

    fun convert(userId: String, demographics: UserDemographicsProto?): Demographics?

}
