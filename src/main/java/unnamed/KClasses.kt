/*
 * Turns a Java Class into its Kotlin KClass for Java callers.
 */
package unnamed

import kotlin.reflect.KClass

/** kotlin's Class.kotlin. */
object KClasses {
    fun forJavaClass(type: Class<*>): KClass<*> = type.kotlin
}
