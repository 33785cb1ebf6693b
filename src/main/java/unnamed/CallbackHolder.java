/*
 * Compose modifier node whose only content is a mutable one-argument function in handler.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class CallbackHolder extends Modifier.Node {
     public Function1 handler;
}
