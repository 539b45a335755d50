/*
 * Enumerates card color choices, with NULL as an explicit named value.
 */
package app.network.model

enum class CardColor {
    NULL, RED, GREEN, BLUE_CURVED
}
