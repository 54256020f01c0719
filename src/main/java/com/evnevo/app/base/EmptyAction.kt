/*
 * Shared no-op callback for dialog buttons that need no action.
 */
package com.evnevo.app.base

object EmptyAction : () -> Unit {
    override fun invoke() {
    }

}
