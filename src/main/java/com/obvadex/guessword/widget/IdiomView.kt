/*
 * Shows a fixed 4 by 4 grid of 16 answer cells and marks cells by position. buildOptions inflates
 * the cells, gives each one a generated view id and records position to id in mapId, so later
 * lookups go through mapId rather than through child indexes. Callers fill map with position to
 * character entries and call showAnswer to redraw. setRightOption and showError both act on the
 * cell at correctPosition, so it must hold a value from 0 to 15 first.
 */
package com.obvadex.guessword.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.obvadex.guessword.R

/**
 * 猜词成语自定义 View
 */
class IdiomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :LinearLayout(context, attrs, defStyleAttr) {
    /** key 是排序，Char 是字*/
    val map = hashMapOf<Int,Char>()
    /** key 是排序， value 是 id */
    val mapId = hashMapOf<Int,Int>()
    var correctPosition = 0
    var errorDismissListener:()->Unit = {}


    init {
        orientation = VERTICAL
        buildOptions()

    }

    private fun buildOptions(){
        removeAllViews()
        mapId.clear()
        var tempList = arrayListOf<View>()
        // Rows close at positions 3, 7, 11 and 15, which gives four rows of four equally weighted
        // cells.
        for (i in 0..15) {

            val item = View.inflate(context, R.layout.guess_idiom_answer_options, null)
            val params = LayoutParams(0, LayoutParams.WRAP_CONTENT)
            params.weight = 1f
            item.layoutParams = params

            val id = View.generateViewId()
            mapId[i] = id
            item.id = id
            tempList.add(item)

            if ((i+1) % 4 == 0 || i == 15){
                if (tempList.isEmpty())return

                val linearLayout = LinearLayout(context)
                linearLayout.weightSum = 4.0f
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                linearLayout.orientation = LinearLayout.HORIZONTAL
                linearLayout.layoutParams = lp
                for (view:View in tempList){
                    linearLayout.addView(view)
                }

                tempList.clear()
                addView(linearLayout)
            }

        }
    }

    /**
     * 重建选项并显示已填入的字
     */
    fun showAnswer() {
        // Rebuilding first discards any earlier error mark or right-option text. Only positions
        // present in map are then filled, and a key with no id, such as 16, is skipped.
        buildOptions()


        for ((key : Int,value:Char) in map.entries){
            val id = mapId[key]?:continue
            val idiomView = findViewById<View>(id)
            val iv = idiomView.findViewById<ImageView>(R.id.img_word_bg)
            val tv  = idiomView.findViewById<TextView>(R.id.tv_word)
            iv.visibility = View.VISIBLE
            tv.text = value.toString()
            tv.setTextColor(resources.getColor(R.color.guess_word_word_color))
        }
    }

    /**
     * 设置正确的答案
     */
    fun setRightOption(word:String) {
        // Throws if correctPosition has no entry in mapId, that is, if it lies outside 0 to 15.
        val id = mapId[correctPosition]!!
        val idiomView = findViewById<View>(id)
        val tv  = idiomView.findViewById<TextView>(R.id.tv_word)
        tv.text = word
        tv.setTextColor(Color.parseColor("#E93710"))

    }

    /**
     * 显示答错了
     * @param millis 持续时间
     * @param listener 结束的时候的回调
     */
    fun showError(millis:Long,listener:()->Unit) {
        val id = mapId[correctPosition]!!
        val idiomView = findViewById<View>(id)
        val iv = idiomView.findViewById<ImageView>(R.id.img_word_error)
        iv.visibility = View.VISIBLE

        errorDismissListener = listener

        // The posted lambda reads errorDismissListener only when it fires, so a later call within
        // the delay changes which callback runs. The error image stays visible until the grid is
        // rebuilt.
        postDelayed({ errorDismissListener() }, millis);
    }
}
