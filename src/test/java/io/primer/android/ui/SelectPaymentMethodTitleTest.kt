/*
 * Inflates the title layout and checks the text produced by its uxMode and amount setters. In
 * CHECKOUT the text is Pay followed by the amount formatted in its currency. In VAULT or with a
 * null mode, the text is empty.
 */
package io.primer.android.ui

import android.view.LayoutInflater
import android.widget.TextView
import io.primer.android.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sdk.shared.core.UxMode
import sdk.shared.core.data.models.Amount

@RunWith(RobolectricTestRunner::class)
class SelectPaymentMethodTitleTest {

    private lateinit var title: SelectPaymentMethodTitle

    /**
     * Read after each setter, so the assertions require the text to update as soon as a value is
     * assigned.
     */
    private val text get() = title.findViewById<TextView>(R.id.primer_sheet_title).text.toString()

    @Before
    fun inflate() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        title = inflater.inflate(R.layout.layout_select_payment_method_title, null) as SelectPaymentMethodTitle
    }

    @Test
    fun checkoutShowsAmountInItsCurrency() {
        title.uxMode = UxMode.CHECKOUT
        title.amount = Amount(1234, "EUR")

        // 1234 minor units become €12.34 because EUR has two decimals. JPY has none, so the same
        // value shows as ¥1,234.
        assertEquals("Pay €12.34", text)
        title.amount = Amount(1234, "JPY")
        assertEquals("Pay ¥1,234", text)
    }

    @Test
    fun titleIsEmptyOutsideCheckoutAndPlaceholderIsEmptyWithoutAmount() {
        title.uxMode = UxMode.CHECKOUT
        // With no amount set, only the prefix and its trailing space remain.
        assertEquals("Pay ", text)

        title.amount = Amount(1234, "EUR")
        title.uxMode = UxMode.VAULT
        assertEquals("", text)
        title.uxMode = null
        assertEquals("", text)
    }

    @Test(expected = IllegalArgumentException::class)
    fun currencyThatIsNoIsoCodeThrows() {
        title.uxMode = UxMode.CHECKOUT
        // EURO is not a three-letter ISO 4217 code, and the assignment itself must throw
        // IllegalArgumentException.
        title.amount = Amount(1234, "EURO")
    }

}
