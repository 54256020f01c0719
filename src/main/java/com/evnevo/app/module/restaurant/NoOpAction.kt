package com.evnevo.app.module.restaurant

/**
 * A default no-op function for the view click event.
 */
internal object NoOpAction : () -> Unit {
    /**
     * Left empty: for callers that need an action but should run nothing.
     */
    override fun invoke() {
        // no-op
    }
}
