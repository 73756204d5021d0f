/*
 * Defines the card payment method as a serializable, vaultable PaymentMethod. Its CardModule's
 * only work is registering a descriptor for the card key; initialization and checker registration
 * do nothing.
 */
package io.primer.android.payment.card

import android.content.Context
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.modules.SerializersModule
import payments.sdk.core.PaymentMethod
import payments.sdk.core.PaymentMethodModule
import payments.sdk.core.checkers.PaymentMethodCheckerRegistry
import app.model.dto.ClientSession
import payments.sdk.core.descriptors.PaymentMethodDescriptorFactoryRegistry
import payments.sdk.core.descriptors.card.PaymentMethodDescriptor
import payments.sdk.core.descriptors.card.SerializersModuleHolder

@Serializable
@Keep
class Card : PaymentMethod {

    override val identifier: String = "PAYMENT_CARD"

    override val canBeVaulted: Boolean = true

    /**
     * Left out of the serialized form; kotlinx.serialization fills it from this initializer, so
     * every decoded Card gets a fresh CardModule.
     */
    @Transient
    override val module: PaymentMethodModule = CardModule()

    /**
     * Reads the shared holder on each access instead of keeping a module of its own.
     */
    val serializersModule: SerializersModule
        get() = SerializersModuleHolder.serializersModule

    class CardModule : PaymentMethodModule {
        override fun initialize(applicationContext: Context, clientSession: ClientSession) {
            /* nothing */
        }

        override fun registerPaymentMethodDescriptors(
            paymentMethodDescriptorFactoryRegistry: PaymentMethodDescriptorFactoryRegistry
        ) {
            // Registers under the same string as identifier, so lookups by a Card's identifier
            // find this descriptor; the two must change together.
            paymentMethodDescriptorFactoryRegistry.register("PAYMENT_CARD", PaymentMethodDescriptor())
        }

        /**
         * Registers no checkers, leaving the registry unchanged.
         */
        override fun registerPaymentMethodCheckers(paymentMethodCheckerRegistry: PaymentMethodCheckerRegistry) {
            /* nothing */
        }
    }
}
