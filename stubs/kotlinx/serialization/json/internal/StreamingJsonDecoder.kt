// Stand-in for kotlinx-serialization-json's StreamingJsonDecoder (stubs/): the app calls the served
// class by an obfuscated member name (K), which the served jar doesn't have, so that jar stays off the class
// path and this class reads the JSON through the project's StringJsonLexer: objects by key (unknown keys
// skipped when the format ignores them, else an error), lists by position, strings, numbers and booleans.
package kotlinx.serialization.json.internal

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.modules.SerializersModule
import unnamed.JsonFormat
import unnamed.StringJsonLexer
import unnamed.WriteMode

@Suppress("UNCHECKED_CAST")
class StreamingJsonDecoder(
    private val json: JsonFormat,
    private val mode: WriteMode,
    private val lexer: StringJsonLexer,
    descriptor: SerialDescriptor,
) : AbstractDecoder() {
    private var elements = 0

    override val serializersModule: SerializersModule
        get() = json.serializersModule

    /** decodeSerializableValue. */
    fun K(deserializer: Any?): Any? = decodeSerializableValue(deserializer as DeserializationStrategy<Any?>)

    override fun beginStructure(descriptor: SerialDescriptor): CompositeDecoder {
        val next = if (descriptor.kind == StructureKind.LIST) WriteMode.LIST else WriteMode.OBJ
        lexer.consume(next.begin)
        return StreamingJsonDecoder(json, next, lexer, descriptor)
    }

    override fun endStructure(descriptor: SerialDescriptor) = lexer.consume(mode.end)

    override fun decodeElementIndex(descriptor: SerialDescriptor): Int {
        while (true) {
            if (lexer.peekNextToken() == mode.endToken) return CompositeDecoder.DECODE_DONE
            if (elements++ > 0) lexer.consume(',')
            if (mode == WriteMode.LIST) return elements - 1
            val name = lexer.readString()
            lexer.consume(':')
            val index = descriptor.getElementIndex(name)
            if (index != CompositeDecoder.UNKNOWN_NAME) return index
            if (!json.configuration.ignoreUnknownKeys) throw lexer.fail("Encountered an unknown key '$name'")
            lexer.skipElement()
        }
    }

    override fun decodeString(): String = lexer.readString()

    override fun decodeLong(): Long = lexer.readLiteral().toLongOrNull() ?: throw lexer.fail("Expected a long")

    override fun decodeInt(): Int = lexer.readLiteral().toIntOrNull() ?: throw lexer.fail("Expected an int")

    override fun decodeBoolean(): Boolean = lexer.readLiteral().toBooleanStrictOrNull() ?: throw lexer.fail("Expected a boolean")
}
