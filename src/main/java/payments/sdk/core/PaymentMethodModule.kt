/*
 * Lists the hooks a payment method's module exposes. One takes the application context and client
 * session. The other two add the method's descriptors and checkers to registries the caller
 * creates and passes in.
 */
package payments.sdk.core

import android.content.Context
import app.model.dto.ClientSession
import payments.sdk.core.checkers.PaymentMethodCheckerRegistry
import payments.sdk.core.descriptors.PaymentMethodDescriptorFactoryRegistry

interface PaymentMethodModule {
    fun initialize(applicationContext: Context, clientSession: ClientSession)

    /**
     * The card module puts a PaymentMethodDescriptor under PAYMENT_CARD here and nothing under
     * other types, as PaymentMethodsTest checks.
     */
    fun registerPaymentMethodDescriptors(paymentMethodDescriptorFactoryRegistry: PaymentMethodDescriptorFactoryRegistry)

    fun registerPaymentMethodCheckers(paymentMethodCheckerRegistry: PaymentMethodCheckerRegistry)
}
