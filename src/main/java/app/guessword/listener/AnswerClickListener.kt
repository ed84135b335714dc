/*
 * Handles a tap on one answer word's image. While the choose view allows selection, it marks the
 * image selected, adds the word to the view's selected list and count, and notifies the view's
 * listener.
 */
package app.guessword.listener

import android.view.View
import android.widget.ImageView
import com.obvadex.guessword.R
import com.obvadex.guessword.widget.AnswerChooseView

class AnswerClickListener(
        private val chooseView: AnswerChooseView,
        private val imageView: ImageView,
        private val word: String
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Once selection is closed, the listener is still called, with the unchanged list and
        // false.
        if (!chooseView.canSelect) {
            chooseView.itemViewListener.invoke(chooseView.selectedList, chooseView.canSelect)
            return
        }
        imageView.setImageResource(R.drawable.icon_word_small_selected)
        chooseView.selectedCount += 1
        chooseView.selectedList.add(word)
        chooseView.itemViewListener.invoke(chooseView.selectedList,chooseView.canSelect)
        // a word can only be picked once
        imageView.isClickable = false

    }
}
