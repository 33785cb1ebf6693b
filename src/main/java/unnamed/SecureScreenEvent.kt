/*
 * A singleton event with no state; its identity is all it carries.
 */
package unnamed

object SecureScreenEvent
