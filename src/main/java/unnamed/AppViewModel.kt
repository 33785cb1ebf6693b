package unnamed

// The activity's state holder (MainActivity.appViewModel()) is the app's container.
typealias AppViewModel = AppContainer
