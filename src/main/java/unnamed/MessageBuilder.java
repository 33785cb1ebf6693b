package unnamed;

/** Library copy: the builder of TextRecognitionMessage (protobuf-lite's Builder), starting from its default instance. */
public final class MessageBuilder {
    public final TextRecognitionMessage defaultInstance;

    public MessageBuilder(TextRecognitionMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
    }
}
