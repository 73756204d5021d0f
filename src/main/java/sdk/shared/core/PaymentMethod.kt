/*
 * Has the same shape as the payments-core contract, but its module uses the shared registration
 * hooks.
 */
package sdk.shared.core

interface PaymentMethod {
    val identifier: String
    val canBeVaulted: Boolean
    val module: PaymentMethodModule
}
