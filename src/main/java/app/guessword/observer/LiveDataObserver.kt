/*
 * Adapts a Kotlin lambda into a LiveData Observer, forwarding each changed value to it unchanged.
 */
package app.guessword.observer

import androidx.lifecycle.Observer

class LiveDataObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        function(t)
    }
}
