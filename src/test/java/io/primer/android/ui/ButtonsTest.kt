/*
 * Builds buttons under Robolectric with a Theme served by the SDK's Koin. It checks the primary
 * button's text and spinner toggling. It also checks that each button's background is a ripple
 * over a shape whose colours and radius come from the theme. The @Before must run before any
 * button is built, so that building sees this Koin.
 */
package io.primer.android.ui

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.view.View
import io.primer.android.R
import io.primer.android.ui.components.ButtonDefaultLayout
import io.primer.android.ui.components.ButtonPrimary
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sdk.shared.core.Theme
import sdk.shared.core.di.KoinContextHolder

@RunWith(RobolectricTestRunner::class)
class ButtonsTest {

    private val context get() = RuntimeEnvironment.getApplication()

    // A distinct value for each field.
    private val theme = Theme(1, 2, 3, 4, 5, 6, 7f, 8f)

    @Before
    fun holdTheme() {
        // Replaced before every test, so no Koin state carries over between tests. The single
        // definition returns the same Theme on every lookup.
        KoinContextHolder.koin = koinApplication { modules(module { single { theme } }) }.koin
    }

    private fun buttonPrimary(): ButtonPrimary {
        // As in a compiled layout, layout_width comes before buttonText in the attribute set.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(android.R.attr.layout_width, "match_parent")
            .addAttribute(android.R.attr.layout_height, "wrap_content")
            .addAttribute(R.attr.buttonText, "Pay now")
            .build()
        // Built from the attribute set, so the text Pay now must come from the buttonText
        // attribute.
        return ButtonPrimary(context, attrs)
    }

    /** Asserts a ripple over a shape with these enabled / disabled colours and this corner radius. */
    private fun assertBackground(view: View, enabled: Int, disabled: Int, radius: Float) {
        // The ripple's first layer must be a GradientDrawable, or the casts throw
        // ClassCastException.
        val shape = (view.background as RippleDrawable).getDrawable(0) as GradientDrawable
        assertEquals(enabled, shape.color!!.getColorForState(intArrayOf(android.R.attr.state_enabled), 0))
        // An empty state set does not match the enabled state, so it must resolve to the disabled
        // colour.
        assertEquals(disabled, shape.color!!.getColorForState(intArrayOf(), 0))
        // The zero delta means the radius must equal the theme value exactly, for example 8f for
        // the primary button.
        assertEquals(radius, shape.cornerRadius, 0f)
    }

    @Test
    fun buttonPrimaryShowsLayoutTextAndTogglesSpinner() {
        val button = buttonPrimary()

        assertEquals("Pay now", button.text.toString())
        // The spinner starts GONE, and setProgress switches it to VISIBLE and back.
        assertEquals(View.GONE, button.progressBar.visibility)
        button.setProgress(true)
        assertEquals(View.VISIBLE, button.progressBar.visibility)
        button.setProgress(false)
        assertEquals(View.GONE, button.progressBar.visibility)
    }

    @Test
    fun buttonPrimaryBackgroundUsesThemeButtonColours() {
        // The primary button takes colorContrast (4) when enabled, colorPrimary (5) when disabled,
        // and borderRadiusButton (8f), not the button background fields.
        assertBackground(buttonPrimary(), theme.colorContrast, theme.colorPrimary, theme.borderRadiusButton)
    }

    @Test
    fun buttonDefaultLayoutBackgroundUsesThemeBackgroundColours() {
        // The default layout takes buttonBackgroundColor (2) when enabled,
        // buttonDisabledBackgroundColor (3) when disabled, and borderRadius (7f).
        assertBackground(
            ButtonDefaultLayout(context),
            theme.buttonBackgroundColor,
            theme.buttonDisabledBackgroundColor,
            theme.borderRadius
        )
    }

}
