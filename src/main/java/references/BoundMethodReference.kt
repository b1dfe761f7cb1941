package references

import app.home.HomeViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * A bound reference to a view model method, as a click handler; [kind] 2 is
 * HomeViewModel::generateRecipeFromSearch.
 */
class BoundMethodReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    override fun invoke(): Any? {
        (boundReceiver as HomeViewModel).generateRecipeFromSearch()
        return Unit
    }
}
