/*
 * Describes a payment method by its identifier, vaultability flag and the module that registers
 * its parts.
 */
package payments.sdk.core

interface PaymentMethod {
    val identifier: String
    val canBeVaulted: Boolean
    val module: PaymentMethodModule
}
