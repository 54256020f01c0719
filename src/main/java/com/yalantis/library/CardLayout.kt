/*
 * A card container: addCardViews adds a card view plus optional left and right overlay images,
 * which start fully transparent. Callers drive the overlays through setLeftOverlayAlpha and
 * setRightOverlayAlpha from a progress value, and fade the card through setLayoutAlpha. On every
 * measure pass, the card's layout params go to cardParams for adjustment. Each overlay then copies
 * the card's size, gravity, margins and padding so it lines up with the card. addCardViews must
 * run before the first measure, because onMeasure casts the card's layoutParams.
 */
package com.yalantis.library

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import kotlin.math.abs

class CardLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    var cardParams: CardParams
) : FrameLayout(context, attrs, defStyleAttr) {

    private var cardView: View? = null
    private var rightOverlay: ImageView? = null
    private var leftOverlay: ImageView? = null
    /**
     * Kept here so onMeasure reapplies it to the card on each measure pass, and so getLayoutAlpha
     * returns it even when no card view is set.
     */
    private var layoutAlpha = 1f

    /**
     * Receives the card's FrameLayout params on each measure, before the overlays copy them, so
     * any change made in apply also reaches the overlays.
     */
    interface CardParams {
        fun apply(params: FrameLayout.LayoutParams)
    }

    fun addCardViews(
        cardView: View?,
        @DrawableRes rightOverlayImage: Int?,
        @DrawableRes leftOverlayImage: Int?
    ) {
        this.cardView = cardView
        // The card is added first, so the overlays added after it draw above it in the
        // FrameLayout.
        addView(cardView)
        if (leftOverlayImage != null) {
            leftOverlay = ImageView(context)
            leftOverlay?.setImageDrawable(ContextCompat.getDrawable(context, leftOverlayImage))
            leftOverlay?.alpha = 0f
            addView(leftOverlay)
        }
        if (rightOverlayImage != null) {
            rightOverlay = ImageView(context)
            rightOverlay?.setImageDrawable(ContextCompat.getDrawable(context, rightOverlayImage))
            rightOverlay?.alpha = 0f
            addView(rightOverlay)
        }
        if (Build.VERSION.SDK_INT >= 21) {
            rightOverlay?.translationZ = BASE_ELEVATION + RAISED_ELEVATION
            leftOverlay?.translationZ = BASE_ELEVATION + RAISED_ELEVATION
            cardView?.translationZ = BASE_ELEVATION
        }
    }

    fun setLayoutAlpha(layoutAlpha: Float) {
        this.layoutAlpha = layoutAlpha
        cardView?.alpha = layoutAlpha
    }

    fun getLayoutAlpha(): Float {
        return layoutAlpha
    }

    fun setLeftOverlayAlpha(progress: Float) {
        // Takes the absolute value, so a progress of -0.4 gives alpha 0.4. The right overlay uses
        // progress as given.
        leftOverlay?.alpha = abs(progress)
    }

    fun setRightOverlayAlpha(progress: Float) {
        rightOverlay?.alpha = progress
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Requires a card view with FrameLayout params by this point, since the cast to a non-null
        // type throws otherwise.
        val params = cardView?.layoutParams as FrameLayout.LayoutParams
        cardView?.alpha = layoutAlpha
        // The params are changed in place, so the overlay blocks below read the adjusted values.
        cardParams.apply(params)

        // Overlays copy the card's size, gravity, margins and padding
        if (rightOverlay != null && rightOverlay?.layoutParams != null) {
            // The overlays were added through addView without explicit params, so FrameLayout gave
            // them FrameLayout.LayoutParams and this cast holds.
            val overlayParams = rightOverlay?.layoutParams as FrameLayout.LayoutParams
            overlayParams.width = params.width
            overlayParams.height = params.height
            overlayParams.gravity = params.gravity
            overlayParams.setMargins(
                params.leftMargin,
                params.topMargin,
                params.rightMargin,
                params.bottomMargin
            )
            rightOverlay?.setPadding(
                cardView?.paddingLeft ?: 0,
                cardView?.paddingTop ?: 0,
                cardView?.paddingRight ?: 0,
                cardView?.paddingBottom ?: 0
            )
        }

        if (leftOverlay != null && leftOverlay?.layoutParams != null) {
            val overlayParams = leftOverlay?.layoutParams as FrameLayout.LayoutParams
            overlayParams.width = params.width
            overlayParams.height = params.height
            overlayParams.gravity = params.gravity
            overlayParams.setMargins(
                params.leftMargin,
                params.topMargin,
                params.rightMargin,
                params.bottomMargin
            )
            leftOverlay?.setPadding(
                cardView?.paddingLeft ?: 0,
                cardView?.paddingTop ?: 0,
                cardView?.paddingRight ?: 0,
                cardView?.paddingBottom ?: 0
            )
        }
    }

    companion object {

        /**
         * The overlays get translationZ of BASE plus RAISED, which is 10f, against 0f for the
         * card. They stay raised above it on API 21 and later.
         */
        private const val RAISED_ELEVATION = 10.0f
        private const val BASE_ELEVATION = 0.0f
    }
}
