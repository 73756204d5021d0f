/*
 * Top-level serializers module that lets PayPal be encoded and decoded as the shared PaymentMethod
 * interface.
 */
package sdk.shared.core.descriptors.paypal

import io.primer.android.payment.paypal.PayPal
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass
import sdk.shared.core.PaymentMethod

val PayPalSerializerModule = SerializersModule {
    polymorphic(PaymentMethod::class) {
        subclass(PayPal::class)
    }
}
