// Stand-in for kotlinx-serialization-json's StreamingJsonEncoder (stubs/): the app calls the served
// class by its obfuscated member names (a, f, m, p), which the served jar doesn't have, so that jar stays off
// the class path and this class writes the JSON: objects and lists, keys from the descriptor, quoted strings.
package kotlinx.serialization.json.internal

import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.AbstractEncoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.modules.SerializersModule
import unnamed.JsonFormat
import unnamed.JsonWriterConfig
import unnamed.WriteMode

@Suppress("UNCHECKED_CAST")
class StreamingJsonEncoder(
    private val composer: JsonWriterConfig,
    private val json: JsonFormat,
    private val mode: WriteMode,
    private val modeReuseCache: Array<StreamingJsonEncoder?>,
) : AbstractEncoder() {
    private var elements = 0

    override val serializersModule: SerializersModule
        get() = json.serializersModule

    /** encodeSerializableValue. */
    fun m(serializer: Any?, value: Any?) = encodeSerializableValue(serializer as SerializationStrategy<Any?>, value)

    /** beginStructure. */
    fun a(descriptor: SerialDescriptor) = beginStructure(descriptor) as StreamingJsonEncoder

    /** encodeElement. */
    fun f(descriptor: SerialDescriptor, index: Int) = encodeElement(descriptor, index)

    /** endStructure. */
    fun p(descriptor: SerialDescriptor) = endStructure(descriptor)

    override fun beginStructure(descriptor: SerialDescriptor): CompositeEncoder {
        // All kinds but LIST, maps included, are written as keyed objects; the library instead
        // writes a map's keys and values in turn.
        val next = if (descriptor.kind == StructureKind.LIST) WriteMode.LIST else WriteMode.OBJ
        composer.print(next.begin)
        return StreamingJsonEncoder(composer, json, next, modeReuseCache)
    }

    override fun endStructure(descriptor: SerialDescriptor) = composer.print(mode.end)

    override fun encodeElement(descriptor: SerialDescriptor, index: Int): Boolean {
        if (elements++ > 0) composer.print(',')
        if (mode == WriteMode.OBJ) {
            encodeString(descriptor.getElementName(index))
            composer.print(':')
        }
        return true
    }

    override fun encodeNull() = composer.print("null")

    /**
     * NaN and infinities print via toString here; the library throws unless special floating-point
     * values are allowed.
     */
    override fun encodeValue(value: Any) = composer.print(value.toString())

    override fun encodeString(value: String) {
        val text = StringBuilder("\"")
        for (c in value) {
            when {
                c == '"' || c == '\\' -> text.append('\\').append(c)
                c == '\n' -> text.append("\\n")
                c == '\r' -> text.append("\\r")
                c == '\t' -> text.append("\\t")
                c < ' ' -> text.append("\\u").append(String.format("%04x", c.code))
                else -> text.append(c)
            }
        }
        composer.print(text.append('"').toString())
    }
}
