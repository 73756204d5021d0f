/*
 * A title view whose sheet title text is rebuilt each time uxMode or amount is assigned. In
 * checkout mode it shows the pay_amount string with the amount formatted as currency, and in any
 * other or null mode the title is set to empty.
 */
package io.primer.android.ui

import sdk.shared.core.UxMode
import sdk.shared.core.data.models.Amount
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import io.primer.android.R
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Currency

internal class SelectPaymentMethodTitle constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var uxMode: UxMode? = null
        set(value) {
            field = value
            updateTitle()
        }
    var amount: Amount? = null
        set(value) {
            field = value
            updateTitle()
        }

    /**
     * Needs a child with id primer_sheet_title, because the text is written to it without a null
     * check.
     */
    fun updateTitle() {
        val primerSheetTitle = findViewById<TextView>(R.id.primer_sheet_title)
        val h1Text = when (uxMode) {
            UxMode.CHECKOUT -> {
                val formattedAmount = amount?.let {
                    val format = NumberFormat.getCurrencyInstance()
                    format.currency = Currency.getInstance(it.currency)
                    // the amount value is held in minor currency units, as many as the currency's
                    // fraction digits
                    val digits = format.currency.defaultFractionDigits
                    format.minimumFractionDigits = digits
                    format.maximumFractionDigits = digits
                    // For example, a value of 1234 in USD has 2 fraction digits and becomes 12.34,
                    // shown as $12.34 in a US locale.
                    format.format(BigDecimal.valueOf(it.value.toLong(), digits))
                }
                // A null amount still shows the pay_amount string, with an empty string passed as
                // its argument.
                context.getString(R.string.pay_amount, formattedAmount ?: "")
            }
            else -> ""
        }

        primerSheetTitle.text = h1Text
    }

}
