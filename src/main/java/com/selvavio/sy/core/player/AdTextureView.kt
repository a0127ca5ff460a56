/*
 * Positions video content inside a TextureView through its transform matrix. setVideoSize,
 * setScaleType and setAlign store state and call requestLayout; onLayout then rebuilds the matrix
 * from the measured view size and the video size. Center shows the video at its native pixel size,
 * centered in the view. Fit scales it to fit inside the view with its aspect ratio kept, centered
 * horizontally and placed vertically by align. Nothing is transformed until both video dimensions
 * are nonzero.
 */
package com.selvavio.sy.core.player

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.TextureView
import com.selvavio.ad.pkg.ErrorLogger

/**
 * 支持 ScaleType 与 Align 的 TextureView
 */
class AdTextureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextureView(context, attrs, defStyleAttr) {
    private var videoWidth: Int = 0
    private var videoHeight: Int = 0
    private var scaleType: ScaleType = ScaleType.Center
    private var align: Align = Align.Middle

    private val transformMatrix = Matrix()

    private fun computeTransform(
        viewWidth: Float,
        viewHeight: Float,
        videoRatio: Float,
        viewRatio: Float
    ) {
        // Fit scales by the limiting side, e.g. a 1920x1080 video in a 1080x1920 view has a ratio
        // of 1.78, above 0.56, so scale = 1080/1920 = 0.5625, giving 1080x607.5; Middle then
        // offsets it down by (1920-607.5)/2 = 656.25.
        val scale: Float = if (videoRatio > viewRatio) {
            viewWidth / videoWidth
        } else {
            viewHeight / videoHeight
        }
        val scaledWidth = videoWidth * scale
        val scaledHeight = videoHeight * scale
        val sx: Float = (viewWidth - scaledWidth) / 2 //水平方向偏移量
        val sy: Float = when (align) { //垂直方向偏移量
            Align.Top -> 0f
            Align.Middle -> (viewHeight - scaledHeight) / 2
            Align.Bottom -> viewHeight - scaledHeight
        }
        // These post-operations apply after the preScale done in onLayout, so the content is first
        // brought to native video size, then scaled and shifted.
        transformMatrix.postScale(scale, scale)
        transformMatrix.postTranslate(sx, sy)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        ErrorLogger.instance.log("onLayout changed=$changed, left=$left, top=$top, right=$right, bottom=$bottom")

        try {
            if (videoWidth == 0 || videoHeight == 0) {
                return
            }
            val viewWidth = measuredWidth.toFloat()
            val viewHeight = measuredHeight.toFloat()
            val videoRatio = videoWidth.toFloat() / videoHeight
            val viewRatio = viewWidth / viewHeight
            ErrorLogger.instance.log("updateTransformMatrix viewWidth=$viewWidth, viewHeight=$viewHeight, mVideoWidth=$videoWidth, mVideoHeight=$videoHeight， videoRatio=$videoRatio，viewRatio=$viewRatio")
            //恢复 matrix 为初始矩阵
            transformMatrix.reset()
            //按照视频的原始尺寸
            transformMatrix.preScale(videoWidth / viewWidth, videoHeight / viewHeight)
            // The preScale above undoes TextureView's default stretch of the frame to the view and
            // leaves the content at native video size, e.g. a 640x360 video in a 1280x720 view is
            // scaled by 0.5 on both axes.
            when (scaleType) {
                is ScaleType.Center -> {
                    // A video larger than the view gets negative offsets and is cropped evenly on
                    // both sides.
                    val sx = (viewWidth - videoWidth) / 2
                    val sy = (viewHeight - videoHeight) / 2
                    transformMatrix.postTranslate(sx, sy)
                }

                is ScaleType.Fit -> {
                    computeTransform(viewWidth, viewHeight, videoRatio, viewRatio)
                }
            }
            setTransform(transformMatrix)
        } catch (e: Throwable) {
            ErrorLogger.instance.logError(e)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        ErrorLogger.instance.log("width=${measuredWidth}, height=${measuredHeight}")
    }

    fun setAlign(align: Align?) {
        if (align != null) {
            this.align = align
            requestLayout()
        }
    }

    fun setScaleType(type: ScaleType) {
        scaleType = type
        requestLayout()
    }

    fun setVideoSize(width: Int, height: Int) {
        ErrorLogger.instance.log("setVideoSize width=${width}, height=${height}")
        videoWidth = width
        videoHeight = height
        requestLayout()
    }

    sealed class ScaleType {
        object Center : ScaleType()
        object Fit : ScaleType()
    }


    sealed class Align {
        object Middle : Align()
        object Bottom : Align()
        object Top : Align()
    }
}
