/*
 * Maps payment-method type strings to the descriptors that modules register.
 */
package payments.sdk.core.descriptors

import payments.sdk.core.descriptors.card.PaymentMethodDescriptor

/**
 * Keeps each payment method's descriptor under its payment-method type.
 */
class PaymentMethodDescriptorFactoryRegistry {

    /**
     * Holds one descriptor per type. Registering the same type again replaces the earlier
     * descriptor.
     */
    private val descriptors = mutableMapOf<String, PaymentMethodDescriptor>()

    fun register(paymentMethodType: String, descriptor: PaymentMethodDescriptor) {
        descriptors[paymentMethodType] = descriptor
    }

    /**
     * Returns null for a type never registered, such as PAYPAL in the card test.
     */
    fun getDescriptor(paymentMethodType: String): PaymentMethodDescriptor? = descriptors[paymentMethodType]

}
