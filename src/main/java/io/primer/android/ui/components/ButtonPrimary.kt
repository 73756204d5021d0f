/*
 * A primary call-to-action button. In init it inflates its own text and progress children, takes
 * its label from the buttonText XML attribute, and draws a themed rounded ripple background. The
 * text property reads and writes the inflated TextView, and setProgress shows or hides the
 * spinner. The theme comes lazily from the Koin instance in KoinContextHolder and is first read by
 * createBackground during init.
 */
package io.primer.android.ui.components

import sdk.shared.core.Theme
import sdk.shared.core.di.KoinContextHolder
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import io.primer.android.R
import org.koin.core.Koin
import org.koin.core.component.KoinApiExtension
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@KoinApiExtension
internal class ButtonPrimary(ctx: Context, attrs: AttributeSet) : LinearLayout(ctx, attrs), KoinComponent {

    private val theme by inject<Theme>()

    var text: CharSequence
        get() = textView.text
        set(value) {
            textView.text = value
        }
    val textView: TextView
    val progressBar: ProgressBar

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflation must run before the findViewById calls below, and those must run before text
        // is assigned, because text writes through textView.
        inflater.inflate(R.layout.layout_button_primary, this, true)

        gravity = Gravity.CENTER
        orientation = HORIZONTAL
        // This is the first theme access, so the Koin lookup happens here during construction.
        background = createBackground()

        textView = findViewById(R.id.button_primary_cta_text)
        progressBar = findViewById(R.id.button_primary_cta_progress)

        // The typed array is recycled once the label has been read from it.
        text = context.obtainStyledAttributes(attrs, R.styleable.ButtonPrimary).run {
            getString(R.styleable.ButtonPrimary_buttonText).also { recycle() }
        }

        // Defaults to the parent's full width and a wrapped height.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        requestLayout()
    }

    fun setProgress(active: Boolean) {
        // GONE rather than INVISIBLE, so a hidden spinner takes up no space in the row.
        progressBar.visibility = if (active) View.VISIBLE else View.GONE
    }

    override fun getKoin(): Koin = KoinContextHolder.get()

    fun createBackground(): Drawable {
        // Only the pressed state is listed, so the ripple is white when pressed.
        val rippleColorStateList = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_pressed)
            ),
            intArrayOf(
                Color.WHITE
            )
        )
        val gradientDrawable = GradientDrawable()
        gradientDrawable.cornerRadius = theme.borderRadiusButton
        // The enabled state maps to colorContrast and the disabled state maps to colorPrimary.
        gradientDrawable.color = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            ),
            intArrayOf(
                theme.colorContrast,
                theme.colorPrimary,
                theme.colorContrast
            )
        )
        // The stroke is one pixel wide in the theme's stroke colour.
        gradientDrawable.setStroke(1, theme.colorStroke)
        return RippleDrawable(
            rippleColorStateList,
            gradientDrawable,
            null
        )
    }


}
