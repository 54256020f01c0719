/*
 * No-op callback passed as the cancel action of confirm dialogs.
 */
package com.evnevo.app.base

object EmptyCancelAction : () -> Unit {
    override fun invoke() {

    }

}
