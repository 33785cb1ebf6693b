package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

/** kotlin's PropertyReference1Impl under another name. */
public abstract class PropertyReferenceBase extends PropertyReference1Impl {
    public PropertyReferenceBase(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
