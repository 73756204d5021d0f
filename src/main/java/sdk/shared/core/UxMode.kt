/*
 * Selects the screen mode. The title shows the pay amount only in CHECKOUT.
 */
package sdk.shared.core

enum class UxMode {
    CHECKOUT,
    VAULT
}
