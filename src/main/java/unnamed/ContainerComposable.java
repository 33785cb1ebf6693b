package unnamed;

import androidx.compose.runtime.Composer;

/**
 * Holder of the composable that ComposableCall re-invokes (a container with two content slots, a size, a
 * shape and colours). Its body is not in the recovered code and nothing composes it, so calling it fails.
 */
public final class ContainerComposable {
    private ContainerComposable() {
    }

    public static void b(ContainerOwner owner, ContainerState state, CompiledFunction2 content, CompiledFunction3 layout, float size, ContainerShape shape, ContainerColors color, Composer composer,
            int changed, int defaults) {
        throw new UnsupportedOperationException("The composable ContainerComposable.b is not part of the recovered code");
    }
}
