/*
 * A singleton function object whose every invocation returns a new, empty HashMap.
 */
package datamanager

object HashMapFactory : () -> HashMap<Any, Any> {
    override fun invoke(): HashMap<Any, Any> {
        return HashMap()
    }
}
