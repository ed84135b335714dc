/*
 * Lays out a list of answer strings as a grid of tappable cells, five per row, and holds the
 * selection state that the cells' click handlers work with. Assigning dataList rebuilds the whole
 * grid through populateItems, which also resets selectedCount and selectedList. Each cell's
 * background image gets an AnswerClickListener made from this view, that image and the answer
 * text. Callers install itemViewListener through setOnLabelCheckedListener.
 */
package com.obvadex.guessword.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.obvadex.guessword.R

import app.guessword.listener.AnswerClickListener

/**
 * @desc : 答案选择器
 */
class AnswerChooseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {

    /** 待选列表*/
    var dataList: List<String>? = null
        set(value) {
            field = value
            // Every assignment, null included, rebuilds at once, so a new list always starts with
            // nothing selected.
            populateItems()
        }

    /**  被选中个数 */
    var selectedCount = 0

    /** 已经选中的列表 */
    var selectedList = arrayListOf<String>()

    /** 能否选中 */
    var canSelect = false

    var itemViewListener: (list: ArrayList<String>, isClear: Boolean) -> Unit =
        { _, _ -> }

    init {
        orientation = VERTICAL
    }

    /**
     * A listener that takes any List fits the ArrayList-typed property, because it can also take
     * an ArrayList.
     */
    fun setOnLabelCheckedListener(listener: (list: List<String>, isClear: Boolean) -> Unit) {
        itemViewListener = listener
    }


    /**
     * 填充待选答案列表
     */
    fun populateItems() {
        removeAllViews()
        selectedCount = 0
        selectedList.clear()
        if (dataList == null || dataList!!.isEmpty()) return
        var i = 0
        var viewList = arrayListOf<View>()
        for (answer in dataList!!) {

            val item = View.inflate(context, R.layout.guess_world_answer_choose_item, null)
            val params = LayoutParams(0, LayoutParams.WRAP_CONTENT)
            params.weight = 1f
            val imgWordBg = item.findViewById<ImageView>(R.id.img_word_bg)
            val tvWord = item.findViewById<TextView>(R.id.tv_word)

            imgWordBg.setOnClickListener(AnswerClickListener(this,imgWordBg,answer))
            tvWord.text = answer

            item.layoutParams = params
            viewList.add(item)

            // A row closes after every fifth cell or at the last answer. With 7 answers, i = 4
            // closes a row of 5 and i = 6 a row of 2, and each of those 2 cells takes 1/5 of the
            // width because weightSum stays 5.
            if ((i + 1) % 5 == 0 || i == (dataList!!.size - 1)) {
                if (viewList.isEmpty()) return

                val linearLayout = LinearLayout(context)
                linearLayout.weightSum = 5.0f
                val lp = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                linearLayout.orientation = LinearLayout.HORIZONTAL
                linearLayout.layoutParams = lp
                for (view:View in viewList){
                    linearLayout.addView(view)
                }

                viewList.clear()
                addView(linearLayout)

            }
            i++
        }
    }


}
