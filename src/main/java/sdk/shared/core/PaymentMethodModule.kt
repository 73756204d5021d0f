/*
 * Module contract for shared-core payment methods. One hook receives the application context and
 * client session. The other two add checkers and descriptor factories to registries the caller
 * supplies.
 */
package sdk.shared.core

import android.content.Context
import app.model.dto.ClientSession
import sdk.shared.core.checkers.PaymentMethodCheckerRegistry
import sdk.shared.core.descriptors.PaymentMethodDescriptorFactoryRegistry

interface PaymentMethodModule {
    fun registerInjectables(applicationContext: Context, clientSession: ClientSession)

    fun registerCheckers(paymentMethodCheckerRegistry: PaymentMethodCheckerRegistry)

    /**
     * PayPal's module registers a PayPalCheckoutDescriptorFactory under PAYPAL here.
     */
    fun registerDescriptorFactories(paymentMethodDescriptorFactoryRegistry: PaymentMethodDescriptorFactoryRegistry)
}
