/*
 * Joins the app's ValueSerializer with kotlinx's plugin-generated serializer interface.
 */
package unnamed;

/** kotlinx's GeneratedSerializer (a plugin-generated serializer). */
public interface GeneratedSerializer extends ValueSerializer, kotlinx.serialization.internal.GeneratedSerializer {
    /**
     * Delegates to the default body kotlinx supplies through DefaultImpls, so implementors need
     * not write it.
     */
    @Override
    default kotlinx.serialization.KSerializer[] typeParametersSerializers() {
        return kotlinx.serialization.internal.GeneratedSerializer.DefaultImpls.typeParametersSerializers(this);
    }
}
