package render

import ads.AdStyle

/** Ad layout styles under the name the quiz screens use; the values are AdStyle's. */
object RenderStyle {
    @JvmField
    val STYLE_REPORT: AdStyle = AdStyle.STYLE_REPORT
}
