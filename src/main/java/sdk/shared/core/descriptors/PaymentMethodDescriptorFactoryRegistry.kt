/*
 * Maps payment-method type strings to factories registered by shared modules.
 */
package sdk.shared.core.descriptors

/**
 * Keeps each payment method's descriptor factory under its payment-method type.
 */
class PaymentMethodDescriptorFactoryRegistry {

    /**
     * Values are untyped, so callers check the factory's class with is.
     */
    private val factories = mutableMapOf<String, Any>()

    fun registerFactory(paymentMethodType: String, factory: Any) {
        factories[paymentMethodType] = factory
    }

    /**
     * Returns null for an unregistered type.
     */
    fun getFactory(paymentMethodType: String): Any? = factories[paymentMethodType]

}
