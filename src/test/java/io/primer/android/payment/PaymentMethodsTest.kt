/*
 * Encodes a card and a PayPal method to JSON as their interface types and decodes them back. It
 * then checks the decoded fields, and checks that each decoded module registers only its own entry
 * in a fresh registry. Card uses the payments-core interface and registry, and PayPal uses the
 * shared ones. That is why both PaymentMethod types and registries are imported under aliases.
 */
package io.primer.android.payment

import io.primer.android.payment.card.Card
import io.primer.android.payment.paypal.PayPal
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import payments.sdk.core.descriptors.card.PaymentMethodDescriptor
import sdk.shared.core.descriptors.PaymentMethodDescriptorFactoryRegistry
import sdk.shared.core.descriptors.paypal.PayPalCheckoutDescriptorFactory
import payments.sdk.core.PaymentMethod as CardPaymentMethod
import payments.sdk.core.descriptors.PaymentMethodDescriptorFactoryRegistry as CardDescriptorRegistry
import sdk.shared.core.PaymentMethod as SharedPaymentMethod

class PaymentMethodsTest {

    @Test
    fun cardRoundTripsAsPaymentMethodAndRegistersItsDescriptor() {
        val card = Card()
        // The Json carries the module the card supplies, because polymorphic encoding as the
        // interface needs Card registered there.
        val json = Json { serializersModule = card.serializersModule }

        val decoded = json.decodeFromString<CardPaymentMethod>(json.encodeToString<CardPaymentMethod>(card))

        assertTrue(decoded is Card)
        assertEquals("PAYMENT_CARD", decoded.identifier)
        assertTrue(decoded.canBeVaulted)
        assertTrue(decoded.module is Card.CardModule)
        // The decoded card holds a different CardModule instance from the original, so the module
        // is not carried over by reference.
        assertNotSame(card.module, decoded.module)

        val registry = CardDescriptorRegistry()
        decoded.module.registerPaymentMethodDescriptors(registry)
        assertTrue(registry.getDescriptor("PAYMENT_CARD") is PaymentMethodDescriptor)
        // Null here shows the card module adds only its own descriptor.
        assertNull(registry.getDescriptor("PAYPAL"))
    }

    @Test
    fun payPalKeepsItsOwnValuesThroughRoundTripAndRegistersItsFactory() {
        // The identifier differs from PAYPAL, the key the module registers under, so the decoded
        // identifier and the registry key are checked separately.
        val payPal = PayPal(identifier = "PAYPAL_EXPRESS", canBeVaulted = false)
        val json = Json { serializersModule = payPal.getSerializersModule() }

        val decoded = json.decodeFromString<SharedPaymentMethod>(json.encodeToString<SharedPaymentMethod>(payPal))

        assertTrue(decoded is PayPal)
        assertEquals("PAYPAL_EXPRESS", decoded.identifier)
        assertFalse(decoded.canBeVaulted)

        val registry = PaymentMethodDescriptorFactoryRegistry()
        decoded.module.registerDescriptorFactories(registry)
        assertTrue(registry.getFactory("PAYPAL") is PayPalCheckoutDescriptorFactory)
        // Null here shows the PayPal module adds only its own factory.
        assertNull(registry.getFactory("PAYMENT_CARD"))
    }

}
