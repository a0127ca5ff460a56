/*
 * Builds the ad feedback panel in code. The constructor adds the fixed feedback rows right away.
 * The report-reason grid, the description box and the submit button need the measured width, so
 * they are built later in a posted block. Every path ends in submitFeedback, which tracks the
 * event with the ad fields and extras, shows a thanks toast and then runs the reported and dismiss
 * callbacks. Callers set the ad fields and callbacks before the user taps an item; submitFeedback
 * reads them only at that moment.
 */
package com.selvavio.ad.pkg

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.selvavio.sa.afa.R

/**
 * FeedbackView - 广告反馈视图
 * 列出反馈选项和举报原因，并提供问题描述输入框；选择或提交后上报 sdk_ad_feedback 事件并提示用户。
 */
class FeedbackView(
    context: Context, attrs: AttributeSet?, defStyle: Int
) : LinearLayout(context, attrs, defStyle) {
 
    companion object {
        const val defaultFlag = 0
    }


    /**
     * onDismissCallback is called after onReportedCallback on every submit. Either may be null.
     */
    var onDismissCallback: (() -> Unit)? = null
    var onReportedCallback: (() -> Unit)? = null
    var extraParams: Map<String, Any>? = null
    var adType: String? = null
    var adId: String? = null
    var adPlacement: String? = null
    /**
     * The grid builder splits these into rows of three, so five reasons give rows of three and
     * two.
     */
    val reportReasons = listOf("低俗色情", "诱导点击", "违规违法", "疑似抄袭", "虚假欺诈")

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, defaultFlag)

    init {
        orientation = VERTICAL
        background = createRoundedDrawable(color = Color.WHITE, cornerRadius = DensityUtil.dp(10).toFloat())
        setPadding(DensityUtil.dp(16), 0, DensityUtil.dp(16), DensityUtil.dp(16))
        val feedbackList = listOf(
 
            "内容无法正常展示(卡顿、黑白屏)",
 
            "不感兴趣",
 
            "无法关闭广告",
 
            "点击异常、频繁跳转"
        )
 
        // Each feedback row is a fixed-height clickable text. A thin divider is added after each
        // row, including the last.
        val item_height = DensityUtil.dp(40)
        for (text in feedbackList) {
 
            val itemView = TextView(context).apply {
                setText(text)
                setTextColor(context.getResources().getColor(R.color.`stad_color_black`))
                setTextSize(14f)
                gravity = Gravity.CENTER_VERTICAL
                setOnClickListener {
                    try {
                        // this is the TextView, so the row's own label is sent as the feedback
                        // content. Any exception is swallowed.
                        submitFeedback(this.text.toString())
                    } catch (t: Throwable) {
                    }
                }
            }
 
            addView(itemView, LayoutParams(LayoutParams.MATCH_PARENT, item_height))
 
            val divider = View(context).apply {
                background = ColorDrawable(context.getResources().getColor(R.color.`stad_color_gray_light`))
            }
 
            addView(divider, LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dp(0.5f).toInt()))
        }
 
        val textView = TextView(context)
        textView.setText("反馈广告质量")
        textView.setTextColor(context.getResources().getColor(R.color.`stad_color_black`))
        textView.setTextSize(14f)
        textView.gravity = Gravity.CENTER_VERTICAL
        addView(textView, LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dp(40)))
        // 举报原因按测量后的宽度每行排三个，之后是描述输入框和提交按钮
        this.post {
            SdkLogger.log("layoutWidth=" + this.getMeasuredWidth())
            // Button width is the width left after two padding gaps and dp(32), split three ways.
            // With dp(10)=20 and dp(32)=64, a 720 px layout gives (720 − 40 − 64) / 3 = 205 px.
            val paddingW = DensityUtil.dp(10)
            val layoutWidth =
                ((this.getMeasuredWidth() - paddingW * 2) - DensityUtil.dp(32)) / 3
            val itemHeight = DensityUtil.dp(30)
            var currentRow: LinearLayout? = null
            reportReasons.forEachIndexed { index, reason ->
 
                val col = index % 3
                if (col == 0) {
 
                    currentRow = LinearLayout(context).apply {
                        orientation = HORIZONTAL
                    }
 
                    addView(currentRow, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
                }
 
                val button = TextView(context).apply {
                    text = reason
                    setTextColor(context.getResources().getColor(R.color.`stad_color_black`))
                    setTextSize(14f)
                    setBackground(createRoundedDrawable(context.getResources().getColor(R.color.`stad_color_gray_light`), DensityUtil.dp(5).toFloat()))
                    id = View.generateViewId()
                    gravity = Gravity.CENTER
                    setOnClickListener {
                        try {
                            submitFeedback(this.text.toString())
                        } catch (t: Throwable) {
                        }
                    }
                }
 
                val params = LinearLayout.LayoutParams(layoutWidth, itemHeight).apply {
                    // Only the second and third buttons in a row get a left gap.
                    leftMargin = if (col == 0) 0 else paddingW
                    // The top margin grows by paddingW per row, so the row for index 3 sits
                    // paddingW below the first row.
                    topMargin = (index / 3) * paddingW
                }

                // currentRow is never null here, because index 0 always creates the first row.
                currentRow?.addView(button, params)
            }

            val editLayout = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.BOTTOM
            }
            val layoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            layoutParams.topMargin = DensityUtil.dp(15)
            addView(editLayout,layoutParams)
            feedbackInput = EditText(context).apply {
                hint = "详细的描述有助于我们快速定位问题"
                gravity = Gravity.CENTER_VERTICAL
                setHintTextColor(context.getResources().getColor(R.color.`stad_color_gray_light`))
                setTextColor(context.getResources().getColor(R.color.`stad_color_black`))
                setTextSize(14f)
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
                background = GradientDrawable().apply {
                    setColor(Color.WHITE)
                    setStroke(DensityUtil.dp(1), context.getResources().getColor(R.color.`stad_color_gray`))
                    cornerRadius = DensityUtil.dp(10).toFloat()
                }
 
                setPadding(DensityUtil.dp(12), 0, DensityUtil.dp(12), 0)
                isSingleLine = false
                maxLines = 3
                minHeight = DensityUtil.dp(38)
                addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // The submit button is shown only while the input has text and is hidden
                        // again when it is cleared.
                        submitContainer?.visibility =
                            if (TextUtils.isEmpty(s)) View.GONE else View.VISIBLE
                    }
                })
            }

            editLayout.addView(feedbackInput,LayoutParams(0, LayoutParams.WRAP_CONTENT).apply {
                weight = 1f
            })
            submitContainer = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                gravity = Gravity.BOTTOM
                visibility = View.GONE
            }
            // The submit column is dp(55) wide and matches the input's height. Its bottom gravity
            // keeps the button level with the input's last line as the input grows to three lines.
            editLayout.addView(submitContainer,LayoutParams(DensityUtil.dp(55), LayoutParams.MATCH_PARENT))
            val submitTextView = TextView(context)
            submitTextView.background = createRoundedDrawable(context.getResources().getColor(R.color.`stad_color_blue`), DensityUtil.dp(5).toFloat())
            submitTextView.setText("反馈")
            submitTextView.setTextSize(14f)
            submitTextView.gravity = Gravity.CENTER
            submitTextView.setTextColor(Color.WHITE)
            submitTextView.setOnClickListener {
                // If the input is empty, a prompt is shown instead of submitting. In practice the
                // button is hidden then.
                feedbackInput?.let { editText ->
                    if (TextUtils.isEmpty(editText.getEditableText().toString())){
                        ToastHelper.show(getContext(),"请输入要反馈的问题！")
                    } else {
                        submitFeedback(editText.getEditableText().toString())
                    }
                }
            }
            val lp = LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.dp(28)).apply {
                leftMargin = DensityUtil.dp(10)
                bottomMargin = DensityUtil.dp(5)
            }
            submitContainer?.addView(submitTextView, lp)
        }
    }

    /**
     * Kotlin runs these initializers after the init block above. They do not wipe the views only
     * because the posted block assigns them later. Assigning them directly in init would be
     * overwritten with null.
     */
    var submitContainer: LinearLayout? = null
    var feedbackInput: EditText? = null

    /**
     * Builds a solid fill with uniform rounded corners. It is used for the panel, the reason
     * buttons and the submit button.
     */
    fun createRoundedDrawable(
        color: Int,
        cornerRadius: Float
    ): GradientDrawable {
        val drawable =
            android.graphics.drawable.GradientDrawable()
        drawable.setColor(color)
        drawable.setCornerRadius(cornerRadius)
        return drawable
    }

    /**
     * Only delegates to LinearLayout.
     */
    public override fun onLayout(
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int
    ) {
        super.onLayout(changed, l, t, r, b)
    }

    /**
     * adType is sent as requestId, adPlacement as slotId and adId as adId. extraParams are added
     * after "content", so an extra with the key "content" is written second.
     */
    fun submitFeedback(text: String) {
        // The fields are read into locals at call time, so later changes to them do not affect
        // this submission.
        val oldReferId = adType
        val oldPage = adId
        val eventId = adPlacement
        val extra = extraParams
       // Any failure while building or tracking the event is swallowed, so the toast and callbacks
       // below still run.
       try {
           val eventParams = EventParams()
           eventParams.putExtra("content", text)
           eventParams.requestId =  oldReferId
           eventParams.slotId = eventId
           eventParams.adId = oldPage
           extra?.forEach { (key, value) ->
               eventParams.putExtra(key, value)
           }
           Analytics.instance().track("sdk_ad_feedback", eventParams)
       }catch (t : Throwable){}
        val context = getContext()
        ToastHelper.show(context, "感谢反馈，将为你提供更优质的内容！")
        // The reported callback runs before the dismiss callback.
        this.onReportedCallback?.invoke()
        this.onDismissCallback?.invoke()
    }
}
