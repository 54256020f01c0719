/*
 * Adapts a no-argument callback into a function object that forwards every invocation.
 */
package com.evnevo.app.base

class ActionWrapper(val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
