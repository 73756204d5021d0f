/*
 * Registry type with no members, passed to each module's checker hook.
 */
package payments.sdk.core.checkers

class PaymentMethodCheckerRegistry
