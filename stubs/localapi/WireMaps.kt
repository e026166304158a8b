// Part of the local stand-in for the app's API server (see LocalApiServer): builds the project's
// own Wire messages (fm.awa.data.proto) from plain maps and reads request messages back into maps.
package localapi

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

internal object WireMaps {

    private const val PROTO_PACKAGE = "fm.awa.data.proto."

    /** A message class by its simple name; nested ones as "Outer\$Inner". */
    fun protoClass(name: String): Class<*> = Class.forName(PROTO_PACKAGE + name)

    fun build(name: String, values: Map<String, Any?>): Message<*, *> = build(protoClass(name), values)

    /**
     * Sets each entry whose key names a field of the message through the message's Builder; keys
     * the message doesn't declare (the catalog's own bookkeeping) are left out.
     */
    fun build(type: Class<*>, values: Map<String, Any?>): Message<*, *> {
        val builderType = type.declaredClasses.first { it.simpleName == "Builder" }
        val builder = builderType.getDeclaredConstructor().newInstance()
        for ((key, value) in values) {
            if (value == null) continue
            val field = type.fields.firstOrNull { it.name == key } ?: continue
            val setter = builderType.methods.firstOrNull { it.name == key && it.parameterCount == 1 } ?: continue
            setter.invoke(builder, convert(field.genericType, value))
        }
        return builderType.getMethod("build").invoke(builder) as Message<*, *>
    }

    private fun convert(type: Type, value: Any): Any? = when {
        type is ParameterizedType && type.rawType == Map::class.java -> (value as Map<*, *>).mapValues { convert(type.actualTypeArguments[1], it.value!!) }
        type is ParameterizedType -> (value as List<*>).filterNotNull().map { convert(type.actualTypeArguments[0], it) }
        type == String::class.java -> value.toString()
        type == java.lang.Long::class.java -> (value as Number).toLong()
        type == java.lang.Integer::class.java -> (value as Number).toInt()
        type == java.lang.Float::class.java -> (value as Number).toFloat()
        type == java.lang.Double::class.java -> (value as Number).toDouble()
        type == java.lang.Boolean::class.java -> value as Boolean
        type is Class<*> && type.isEnum -> type.enumConstants.first { (it as Enum<*>).name == value.toString() }
        type is Class<*> && Message::class.java.isAssignableFrom(type) ->
            value as? Message<*, *> ?: @Suppress("UNCHECKED_CAST") build(type, value as Map<String, Any?>)
        else -> value
    }

    fun decode(name: String, bytes: ByteArray): Message<*, *> =
        (protoClass(name).getField("ADAPTER").get(null) as ProtoAdapter<*>).decode(bytes) as Message<*, *>

    /** The message's declared fields as a map, nested messages as maps too; unset fields are left out. */
    fun toMap(message: Message<*, *>): Map<String, Any?> = message.javaClass.fields
        .filter { !java.lang.reflect.Modifier.isStatic(it.modifiers) }
        .mapNotNull { field -> field.get(message)?.let { field.name to plain(it) } }
        .toMap()

    private fun plain(value: Any): Any = when (value) {
        is Message<*, *> -> toMap(value)
        is List<*> -> value.filterNotNull().map { plain(it) }
        is Enum<*> -> value.name
        else -> value
    }
}
