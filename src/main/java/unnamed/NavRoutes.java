/*
 * Registers a composable destination under a route with no arguments and no deep links.
 */
package unnamed;

import androidx.navigation.compose.NavGraphBuilderKt;

import java.util.Collections;

import kotlin.jvm.functions.Function4;

/** navigation-compose's NavGraphBuilder.composable: a route whose content is a composable lambda. */
public final class NavRoutes {
    private NavRoutes() {
    }

    public static void composable(NavBuilder builder, String route, KeyedLambda content) {
        // The cast needs content.lambda to be a four-argument function, or it throws
        // ClassCastException.
        NavGraphBuilderKt.composable(builder, route, Collections.emptyList(), Collections.emptyList(), null, null, null, null, null, (Function4) content.lambda);
    }
}
