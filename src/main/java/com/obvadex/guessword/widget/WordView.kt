/*
 * Shows one horizontal row of equal-width cells, one for each WordBean, each cell holding
 * pronunciation text and a word. Setting dataList rebuilds the row. showError marks a cell by its
 * child index and later runs the stored callback.
 */
package com.obvadex.guessword.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.obvadex.guessword.R
import com.obvadex.guessword.bean.WordBean

class WordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
):LinearLayout(context, attrs, defStyleAttr) {

    var dataList: List<WordBean>? = null
    set(value) {
        // Any assignment rebuilds the row, and null leaves it empty.
        field = value
        populatePinYinItems()
    }



    fun populatePinYinItems() {
        removeAllViews();
        dataList?.forEach {
            val item = inflate(context, R.layout.guess_world_word_pin_yin_item, null)
            val params = LayoutParams(0, LayoutParams.WRAP_CONTENT)
            params.weight = 1f

            val tvPinYin = item.findViewById<TextView>(R.id.tv_pin_yin)
            val tvWord = item.findViewById<TextView>(R.id.tv_word)

            tvPinYin.text = it.duyin;
            // An empty name or the literal text "None" leaves the word slot blank, while the
            // pronunciation still shows.
            tvWord.text = if ("None" != it.name && !TextUtils.isEmpty(it.name)) {
                it.name
            } else {
                ""
            }

            item.layoutParams = params
            addView(item)

        }

    }

    init {
        orientation = HORIZONTAL
    }



    /**
     * position is a child index, so it must be below the number of beans shown. The listener is
     * read when the delay ends, so a newer one set in the meantime is the one called.
     */
    fun showError(position:Int, millis:Long,listener:()->Unit) {
        val idiomView = getChildAt(position)
        val iv = idiomView.findViewById<ImageView>(R.id.img_word_error)
        iv.visibility = View.VISIBLE
        errorDismissListener = listener
        postDelayed({ errorDismissListener() }, millis)
    }

    var errorPosition = 0

    var errorDismissListener:()->Unit = {}

}
