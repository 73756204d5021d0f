/*
 * Descriptor type with no members. The card module registers one under PAYMENT_CARD.
 */
package payments.sdk.core.descriptors.card

class PaymentMethodDescriptor
