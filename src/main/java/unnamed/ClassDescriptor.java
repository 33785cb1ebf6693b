/*
 * Gives a plugin-generated serial descriptor's element names and serial name plain public
 * accessors.
 */
package unnamed;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** kotlinx's PluginGeneratedSerialDescriptor, with the accessors ClipItem calls. */
public final class ClassDescriptor extends PluginGeneratedSerialDescriptor {
    /**
     * elementsCount fixes how many element slots exist; elementName reads them by zero-based
     * index.
     */
    public ClassDescriptor(String serialName, GeneratedSerializer serializer, int elementsCount) {
        super(serialName, serializer, elementsCount);
    }

    public String elementName(int index) {
        return getElementName(index);
    }

    public String serialName() {
        return getSerialName();
    }
}
