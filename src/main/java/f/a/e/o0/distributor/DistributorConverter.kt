/*
 * Defines how a DistributorProto is turned into an optional stored Distributor.
 */
package f.a.e.o0.distributor

import f.a.e.o0.model.Distributor
import fm.awa.data.proto.DistributorProto

interface DistributorConverter {
    fun convert(proto: DistributorProto): Distributor?
}
