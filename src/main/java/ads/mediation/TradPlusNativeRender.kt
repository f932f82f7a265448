/*
 * Renders a TradPlus native ad into a caller-supplied NativeAdContainer layout and places that
 * layout in the target container. renderAdView takes the layout's first child as the content root
 * and returns null, rendering nothing, when there is none. It fills the media slot with the SDK
 * media view, a drawable or a URL-loaded image. It then fills the icon, title, description and
 * call-to-action views and adds an "Ad" label if the layout has none. Finally it registers these
 * views with the TPNativeAdRender base.
 */
package ads.mediation

import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.mitavio.sdk.api.nativead.AdIconView
import com.mitavio.sdk.api.nativead.MediaView
import com.tradplus.ads.base.adapter.nativead.TPNativeAdView
import com.tradplus.ads.base.common.TPImageLoader
import com.tradplus.ads.open.nativead.TPNativeAdRender
import nativead.NativeAdContainer

class TradPlusNativeRender(
    val container: ViewGroup,
    val adLayout: NativeAdContainer,
) : TPNativeAdRender() {

    override fun createAdLayoutView(): ViewGroup = adLayout

    override fun renderAdView(tpNativeAdView: TPNativeAdView): ViewGroup? {
        var contentLayout: ViewGroup? = null
        // Only a ViewGroup first child counts. A plain View or an empty layout makes the method
        // return null before any view is touched.
        if (adLayout.childCount > 0) {
            val firstChild = adLayout.getChildAt(0)
            if (firstChild is ViewGroup) {
                contentLayout = firstChild
            }
        }

        contentLayout ?: return null

        val iconLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT,
        )
        val childLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT,
        )
        // These params are shared by imageView and mediaViewWrapper below, at full width and
        // centred in the parent.
        val fullLayoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            addRule(RelativeLayout.CENTER_IN_PARENT)
        }

        val imageView = ImageView(adLayout.context)
        val mediaViewWrapper = MediaView(adLayout.context)
        imageView.layoutParams = fullLayoutParams
        mediaViewWrapper.layoutParams = fullLayoutParams

        // Media sources are tried in order: the SDK media view, then the main image drawable, then
        // the main image URL. With none of them, mediaViewWrapper stays empty but is still added.
        if (tpNativeAdView.mediaView != null) {
            mediaViewWrapper.addView(tpNativeAdView.mediaView)
        } else if (tpNativeAdView.mainImage != null) {
            imageView.setImageDrawable(tpNativeAdView.mainImage)
            mediaViewWrapper.addView(imageView)
        } else if (tpNativeAdView.mainImageUrl != null) {
            TPImageLoader.getInstance().loadImage(imageView, tpNativeAdView.mainImageUrl)
            mediaViewWrapper.addView(imageView)
        }

        (adLayout.mediaView as? ViewGroup)?.addView(mediaViewWrapper)

        val iconImageView = ImageView(adLayout.context)
        // The drawable wins over the URL. With neither, iconImageView stays blank but is still
        // registered.
        if (tpNativeAdView.iconImage != null) {
            iconImageView.setImageDrawable(tpNativeAdView.iconImage)
        } else if (tpNativeAdView.iconImageUrl != null) {
            TPImageLoader.getInstance().loadImage(iconImageView, tpNativeAdView.iconImageUrl as String?)
        }

        val adIconView = AdIconView(adLayout.context)
        adIconView.addView(iconImageView)
        adIconView.layoutParams = childLayoutParams

        (adLayout.adIconView as? ViewGroup)?.addView(adIconView)

        if (adLayout.titleView != null && adLayout.titleView is TextView) {
            (adLayout.titleView as TextView).text = tpNativeAdView.title
        }
        if (adLayout.descView != null && adLayout.descView is TextView) {
            (adLayout.descView as TextView).text = tpNativeAdView.subTitle
        }
        if (adLayout.callToActionView != null && adLayout.callToActionView is TextView) {
            (adLayout.callToActionView as TextView).text = tpNativeAdView.callToAction
        }

        // The fallback label goes into contentLayout at a fixed 50x35 px, pinned to the top with
        // 15 px side margins.
        if (adLayout.adFlagView == null) {
            val adFlagTextView = TextView(adLayout.context)
            val flagParams = RelativeLayout.LayoutParams(50, 35)
            flagParams.addRule(RelativeLayout.ALIGN_PARENT_TOP)
            flagParams.setMargins(15, 0, 15, 0)
            adFlagTextView.layoutParams = flagParams
            adFlagTextView.setBackgroundColor(Color.argb(255, 234, 234, 234))
            adFlagTextView.gravity = Gravity.CENTER
            adFlagTextView.text = "Ad"
            adFlagTextView.textSize = 10f
            adFlagTextView.setTextColor(Color.argb(255, 45, 174, 201))
            adFlagTextView.bringToFront()
            contentLayout.addView(adFlagTextView)
        }

        // Only mediaViewWrapper is registered as a click view.
        clickViews.add(mediaViewWrapper)
        setImageView(imageView, true)
        setIconView(iconImageView, true)
        // The layout must supply TextView title, description and call-to-action views, or these
        // casts throw.
        setTitleView(adLayout.titleView as TextView, true)
        setSubTitleView(adLayout.descView as TextView, true)
        setCallToActionView(adLayout.callToActionView as TextView, true)

        val containerParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT,
        ).apply {
            addRule(RelativeLayout.END_OF)
        }

        // The container is cleared so the ad layout is its only child.
        container.removeAllViews()
        container.addView(adLayout, containerParams)
        return contentLayout
    }
}
