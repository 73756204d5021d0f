/*
 * Gives a linear layout a themed button background, built once in init. The background is a
 * rounded shape with a one-pixel primary-colour stroke, filled with the button colour or the
 * disabled colour depending on enabled state, and wrapped in a primary-colour ripple. The theme is
 * injected lazily and first read in init, so the Koin instance in KoinContextHolder must be ready
 * before this view is constructed.
 */
package io.primer.android.ui.components

import sdk.shared.core.Theme
import sdk.shared.core.di.KoinContextHolder
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import org.koin.core.Koin
import org.koin.core.component.KoinApiExtension
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

@KoinApiExtension
internal class ButtonDefaultLayout(
    ctx: Context,
    attrs: AttributeSet? = null
) : LinearLayout(ctx, attrs), KoinComponent {

    private val theme by inject<Theme>()

    init {
        // An empty state set matches every state, so the ripple always uses the primary colour.
        val stateList = ColorStateList(
            arrayOf(intArrayOf()),
            intArrayOf(theme.primaryColor)
        )
        val shape = GradientDrawable()
        shape.cornerRadius = theme.borderRadius
        // The enabled state picks the button colour, and any other state falls through to the
        // disabled colour.
        shape.color = ColorStateList(
            arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            ),
            intArrayOf(
                theme.buttonBackgroundColor,
                theme.buttonDisabledBackgroundColor
            )
        )
        shape.setStroke(1, theme.primaryColor)

        val ripple = RippleDrawable(stateList, shape, null)
        background = ripple
    }

    /**
     * The injected theme is resolved from this Koin instance.
     */
    override fun getKoin(): Koin = KoinContextHolder.get()

}
