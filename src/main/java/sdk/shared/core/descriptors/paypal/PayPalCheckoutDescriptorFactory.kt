/*
 * Factory type with no members. PayPal's module registers an instance under PAYPAL.
 */
package sdk.shared.core.descriptors.paypal

class PayPalCheckoutDescriptorFactory
