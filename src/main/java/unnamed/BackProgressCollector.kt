package unnamed

/** NavHost's collector of the back progress. A library copy: navigation-compose runs its own. */
@Suppress("UNUSED_PARAMETER")
class BackProgressCollector(backStack: Any?, inProgress: Any?, progress: Any?)
