/*
 * Moshi adapter that reads and writes GalraTro as a JSON object with the keys status,
 * service_type, metadata and result_type. fromJson matches each key by its index in options,
 * records in a bitmask which of the two long fields were present, and then builds the object. When
 * both longs were read it calls the constructor directly; otherwise it calls the Kotlin synthetic
 * defaults constructor through reflection so that absent fields take their declared defaults. That
 * constructor is looked up once and cached in constructorRef. toJson always writes all four keys
 * in a fixed order.
 */
package fm.awa.data.music_recognition.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GalraTroJsonAdapter(moshi: Moshi) : JsonAdapter<GalraTro>() {
    override fun toString(): String = "GeneratedJsonAdapter(${"GalraTro"})"
    
    /**
     * The order of these names fixes the indexes 0 to 3 that selectName returns and that the when
     * branches in fromJson match on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("status",
      "service_type", "metadata", "result_type")
    
    private val statusAdapter: JsonAdapter<Status> = moshi.adapter(Status::class.java,
        kotlin.collections.emptySet(), "status")
    
    /**
     * A single adapter serves both service_type and result_type.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
        kotlin.collections.emptySet(), "serviceType")
    
    private val nullableMetadataAdapter: JsonAdapter<Metadata?> =
        moshi.adapter(Metadata::class.java, kotlin.collections.emptySet(), "metadata")
    
    /**
     * Volatile lets other threads see the cached constructor; if two threads race, each just
     * repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<GalraTro>? = null
    
    override fun fromJson(reader: JsonReader): GalraTro {
        var status: Status? = null
        // The 0L values only fill the slots: when a field is absent, its mask bit stays set and
        // the defaults constructor uses the declared default instead.
        var serviceType: Long? = 0L
        var metadata: Metadata? = null
        var resultType: Long? = 0L
        // Bits are cleared for each defaulted parameter that was read
        var mask0 = -1
        
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options, so unknown keys are skipped
            // together with their values.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for status is rejected at once, unlike metadata, which may
                // be null.
                0 -> status = statusAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("status", "status", reader)
                1 -> {
                    serviceType = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("serviceType", "service_type", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    metadata = nullableMetadataAdapter.fromJson(reader)
                }
                3 -> {
                    resultType = longAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("resultType", "result_type", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffffff5 is -1 with bits 1 and 3 cleared, meaning both longs were read; if only
        // service_type appears, mask0 is 0xfffffffd and the reflective branch runs.
        return if (mask0 == 0xfffffff5.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            
            @Suppress("UNCHECKED_CAST")
            GalraTro(
                status = status ?: throw Util.missingProperty("status", "status", reader),
                serviceType = serviceType as Long,
                metadata = metadata,
                resultType = resultType as Long
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = this.constructorRef ?:
                GalraTro::class.java.getDeclaredConstructor(
                    Status::class.java,
                    Long::class.javaPrimitiveType,
                    Metadata::class.java,
                    Long::class.javaPrimitiveType,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { 
                                                    this.constructorRef = it
                    }
            
            // The mask is passed as the Int argument, and the trailing null fills the marker
            // parameter; a missing status still throws here.
            localConstructor.newInstance(
                status ?: throw Util.missingProperty("status", "status", reader),
                serviceType,
                metadata,
                resultType,
                mask0,
                null
            ) as GalraTro
        }
    }
    
    /**
     * A null value throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: GalraTro?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.name("service_type")
        longAdapter.toJson(writer, value_.serviceType)
        writer.name("metadata")
        nullableMetadataAdapter.toJson(writer, value_.metadata)
        writer.name("result_type")
        longAdapter.toJson(writer, value_.resultType)
        writer.endObject()
    }
}
