/*
 * Groups integer kind codes as compile-time constants on the class's companion.
 */
package app.constants

class ViewStates {

    companion object {
        const val KIND_ZERO = 0

        const val KIND_ONE = 1

        const val KIND_THREE = 3
    }
}
