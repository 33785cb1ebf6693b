package unnamed

/** Compose foundation's collector that starts the text-input session. A library copy: Compose runs its own. */
@Suppress("UNUSED_PARAMETER")
class LayoutCollector(state: TextFieldState, service: InputService?, processor: EditState?, options: InputOptions?, kind: Int)
