/*
 * Encodes a list to a JSON string and decodes one back with the streaming encoder and decoder,
 * using this instance's configuration and serializers module. Encoding writes into a char buffer
 * borrowed from the shared CharArrayPool when one is free, or into a fresh 128-char array
 * otherwise. It releases the builder afterwards whether or not encoding succeeded. Decoding
 * requires that the whole input be consumed.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.List;

import kotlinx.serialization.modules.SerializersModule;

import kotlinx.serialization.json.internal.StreamingJsonDecoder;
import kotlinx.serialization.json.internal.StreamingJsonEncoder;

public abstract class JsonFormat {
    /**
     * Shared default instance that uses an empty serializers module.
     */
    public static final JsonFormatImpl DEFAULT = new JsonFormatImpl(new JsonWriterConfig(false, ClassDiscriminatorMode.POLYMORPHIC), EmptyModule.INSTANCE);
    public final JsonWriterConfig configuration;
    public final SerializersModule serializersModule;
    public final CharArrayPoolHolder charArrayPool;

    public final String encode(ListSerializer serializer, List list) {
        char[] buffer;
        JsonStringBuilder result = new JsonStringBuilder(2);
        CharArrayPool pool = CharArrayPool.INSTANCE;

        // Reuse a pooled buffer when one is available
        synchronized (pool) {
            ArrayDeque buffers = pool.buffers;
            char[] pooled = (char[]) (buffers.isEmpty() ? null : buffers.removeLast());
            if (pooled != null) {
                // The pool tracks the total length of the buffers it holds, so taking one
                // subtracts its length. For example, a 128-char buffer lowers size by 128.
                pool.size -= pooled.length;
                buffer = pooled;
            } else {
                buffer = null;
            }
        }

        if (buffer == null) {
            buffer = new char[128];
        }

        result.buffer = buffer;

        try {
            WriteMode mode = WriteMode.OBJ;
            StreamingJsonEncoder[] encoders = new StreamingJsonEncoder[WriteMode.entries.getSize()];
            JsonWriterConfig writer = new JsonWriterConfig(result);
            new StreamingJsonEncoder(writer, this, mode, encoders).m(serializer, list);
            return result.toString();
        } finally {
            // This runs on both return and exception, so the builder is released even when
            // serialization throws.
            result.release();
        }
    }

    public final Object decode(ListSerializer deserializer, String string) {
        StringJsonLexer lexer = new StringJsonLexer(string);
        Object result = new StreamingJsonDecoder(this, WriteMode.OBJ, lexer, deserializer.descriptor).K(deserializer);
        // Token 10 marks the end of the input
        if (lexer.peekNextToken() != 10) {
            StringJsonLexer.fail$default(lexer, "Expected EOF after parsing, but had " + string.charAt(lexer.currentPosition - 1) + " instead", 0, null, 6);
            throw null;
        }
        return result;
    }

    public JsonFormat(JsonWriterConfig configuration, SerializersModule serializersModule) {
        this.configuration = configuration;
        this.serializersModule = serializersModule;
        this.charArrayPool = new CharArrayPoolHolder(21);
    }
}
