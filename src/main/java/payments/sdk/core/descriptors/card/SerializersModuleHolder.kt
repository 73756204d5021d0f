/*
 * Builds a kotlinx serialization module that lets a Card be encoded and decoded where
 * payments-core PaymentMethod is the declared type.
 */
package payments.sdk.core.descriptors.card

import io.primer.android.payment.card.Card
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass
import payments.sdk.core.PaymentMethod

object SerializersModuleHolder {

    val serializersModule = SerializersModule {
        // Without this subclass entry, polymorphic encoding finds no serializer for Card.
        polymorphic(PaymentMethod::class) {
            subclass(Card::class)
        }
    }

}
