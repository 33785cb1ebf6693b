package unnamed

import androidx.compose.ui.node.DelegatingNode

/** Compose ui's DelegatingNode as the drag node's copy calls it: reset is onDetach. */
abstract class SessionBase : DelegatingNode() {
    open fun reset() {}

    override fun onDetach() = reset()

    fun attachChild(child: ChildSession) {
        delegate(child.node)
    }

    fun detachChild(child: ChildSession) {
        undelegate(child.node)
    }
}
