/*
 * Holds integer flag values as compile-time constants on the interface's companion.
 */
package app.constants

interface FlagConstants {

    companion object {
        const val FLAG_NONE = 0

        const val FLAG_TWO = 2

        const val FLAG_FOUR = 4
    }

}
