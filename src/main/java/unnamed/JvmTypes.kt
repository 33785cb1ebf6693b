/*
 * Gives Java callers a class's boxed Java type, such as Integer for Int.
 */
package unnamed

import kotlin.reflect.KClass

/** kotlin's KClass.javaObjectType. */
object JvmTypes {
    fun javaObjectType(type: KClass<*>): Class<*> = type.javaObjectType
}
