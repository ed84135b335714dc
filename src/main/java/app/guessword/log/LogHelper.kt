/*
 * Writes ERROR-level log lines prefixed with a caller description of the form class.method : line,
 * read from frames of the current thread's stack trace.
 */
package app.guessword.log

import android.annotation.SuppressLint
import android.util.Log
import java.util.Locale

object LogHelper {
    /**
     * Caller info is built and printed only when the tag is loggable at ERROR.
     */
    fun log(tag: String?, message: String) {
        if (Log.isLoggable(tag, Log.ERROR)) {
            // If getCallerInfo returns null, Kotlin's nullable-string plus turns it into the text
            // null before the message.
            Log.e(tag, getCallerInfo() + message)
        }
    }

    @SuppressLint("DefaultLocale")
    fun getCallerInfo(): String? {
        val stackTrace = Thread.currentThread().stackTrace
        if (stackTrace.size >= 4) {
            // The method name and line come from frame 4, and the class name comes from frame 5 of
            // a second stack capture.
            val methodName = stackTrace[4].methodName
            val lineNumber = stackTrace[4].lineNumber
            val className = Thread.currentThread().stackTrace.let {
                if (it.size >= 4) {
                    var tempClassName: String? = it[5].className
                    tempClassName?.let { classes ->
                        val index1 = classes.indexOf(".")
                        tempClassName =
                            if (index1 == -1) tempClassName else tempClassName!!.substring(
                                index1 + 1,
                                tempClassName?.length ?: 0
                            )
                        val index2 = tempClassName!!.indexOf('$')
                        tempClassName =
                            if (index2 == -1) tempClassName else tempClassName!!.substring(
                                0,
                                index2
                            )
                    }
                    tempClassName
                } else {
                    null
                }
            }
            return String.format(Locale.CHINESE, "%s.%s : %d ---> ", className, methodName, lineNumber)
        }
        return null
    }

    fun getTag(): String? {
        return "GuessLogger"
    }
}
