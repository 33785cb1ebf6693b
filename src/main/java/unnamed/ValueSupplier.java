package unnamed;

import com.google.firebase.inject.Provider;

/** Firebase's Provider under another name. */
public interface ValueSupplier extends Provider {}
