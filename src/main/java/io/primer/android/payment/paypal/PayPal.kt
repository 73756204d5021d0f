/*
 * Describes PayPal as a serializable payment method that can be vaulted by default, carrying a
 * non-serialized module and exposing the serializer module for it.
 */
package io.primer.android.payment.paypal

import sdk.shared.core.PaymentMethod
import sdk.shared.core.PaymentMethodModule
import sdk.shared.core.descriptors.paypal.PayPalSerializerModule
import androidx.annotation.Keep
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.modules.SerializersModule

@Keep
@Serializable
class PayPal(
    override val identifier: String = "PAYPAL",
    override val canBeVaulted: Boolean = true
) : PaymentMethod {

    /**
     * Skipped by serialization, so each new or decoded instance builds a fresh PayPalModule.
     */
    @Transient
    override val module: PaymentMethodModule = PayPalModule()

    fun getSerializersModule(): SerializersModule = PayPalSerializerModule

}
