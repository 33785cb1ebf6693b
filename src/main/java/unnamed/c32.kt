package unnamed

import kotlinx.coroutines.CoroutineScope

/** Compose foundation's detectTapAndPress gesture body. A library copy: Compose runs its own. */
@Suppress("UNUSED_PARAMETER")
class c32(
    scope: CoroutineScope,
    onPress: Function3<Any?, Any?, Any?, Any?>,
    onTap: Function1<Any?, Any?>,
    pressScope: mg1,
    completion: Any?,
)
