/*
 * Builds a Realm Distributor from a DistributorProto. It returns null when the proto has no id,
 * and attaches a DistributorName only when the proto carries a name. The name object repeats the
 * distributor id and copies both language fields through stringOrEmpty.
 */
package f.a.e.o0.distributor

import f.a.e.o0.model.Distributor
import f.a.e.o0.model.DistributorName
import app.stringOrEmpty
import fm.awa.data.proto.DistributorProto

class DistributorConverterImpl : DistributorConverter {

    override fun convert(proto: DistributorProto): Distributor? {
        val distributorId = proto.id
        // A null or empty id produces no Distributor at all, so callers must handle a null result.
        if (distributorId.isNullOrEmpty()) return null

        return Distributor().apply {
            this.distributorId = proto.id
            this.distributorName = toDistributorName(proto.id, proto.name)
        }
    }

    /**
     * Returns null when the proto has no name object.
     */
    fun toDistributorName(id: String, distributorName: DistributorProto.Name?): DistributorName? {
        return distributorName?.let {
            DistributorName().apply {
                this.distributorId = id
                this.japaneseName = it.ja.stringOrEmpty()
                this.englishName = it.en.stringOrEmpty()
            }
        }
    }
}
