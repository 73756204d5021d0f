/*
 * Registry type with no members, passed to each shared module's checker hook.
 */
package sdk.shared.core.checkers

class PaymentMethodCheckerRegistry
