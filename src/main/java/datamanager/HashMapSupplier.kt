/*
 * A callable singleton whose every invoke creates a separate empty HashMap instance.
 */
package datamanager

object HashMapSupplier : () -> HashMap<Any, Any> {
    override fun invoke(): HashMap<Any, Any> {
       return HashMap()
    }
}
