package unnamed

import kotlinx.coroutines.CoroutineScope

/** Compose foundation's detectTapAndPress gesture body. A library copy: Compose runs its own. */
@Suppress("UNUSED_PARAMETER")
class TapAndPressBlock(
    scope: CoroutineScope,
    onPress: Function3<Any?, Any?, Any?, Any?>,
    onTap: Function1<Any?, Any?>,
    pressScope: PressGestureScope,
    completion: Any?,
)
