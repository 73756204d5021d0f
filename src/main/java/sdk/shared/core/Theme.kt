package sdk.shared.core

/**
 * Colours are ARGB ints; radii are in pixels.
 */
class Theme(
    val primaryColor: Int,
    val buttonBackgroundColor: Int,
    val buttonDisabledBackgroundColor: Int,
    val colorContrast: Int,
    val colorPrimary: Int,
    val colorStroke: Int,
    val borderRadius: Float,
    val borderRadiusButton: Float
)
