/*
 * Plugs PayPal into the shared payment method setup. It adds no injectables or checkers and only
 * registers a checkout descriptor factory under the "PAYPAL" key.
 */
package io.primer.android.payment.paypal

import sdk.shared.core.PaymentMethodModule
import sdk.shared.core.descriptors.PaymentMethodDescriptorFactoryRegistry
import sdk.shared.core.descriptors.paypal.PayPalCheckoutDescriptorFactory
import sdk.shared.core.checkers.PaymentMethodCheckerRegistry
import android.content.Context
import app.model.dto.ClientSession

internal class PayPalModule : PaymentMethodModule {

    /**
     * Returns Unit without using the context or the client session.
     */
    override fun registerInjectables(applicationContext: Context, clientSession: ClientSession) = Unit

    override fun registerCheckers(paymentMethodCheckerRegistry: PaymentMethodCheckerRegistry) = Unit

    override fun registerDescriptorFactories(
        paymentMethodDescriptorFactoryRegistry: PaymentMethodDescriptorFactoryRegistry
    ) {
        // The key is the same string as PayPal's default identifier, and each registration creates
        // a new factory instance.
        paymentMethodDescriptorFactoryRegistry.registerFactory(
            "PAYPAL",
            PayPalCheckoutDescriptorFactory()
        )
    }

}
