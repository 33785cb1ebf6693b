package unnamed

import androidx.navigation.NavigatorProvider

/** androidx.navigation's NavGraphBuilder: the routes NavGraphBuilder (kind 0) registers go into its graph. */
class NavBuilder(provider: NavigatorProvider, startDestination: String, route: String?) :
    androidx.navigation.NavGraphBuilder(provider, startDestination, route)
