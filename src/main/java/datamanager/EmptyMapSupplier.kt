/*
 * A function object that returns a fresh, empty HashMap of Any to Any on each invocation.
 */
package datamanager

object EmptyMapSupplier : () -> HashMap<Any, Any> {
    override fun invoke() : HashMap<Any,Any> {
        return HashMap<Any,Any>()
    }
}
