package common

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Posted to a focused [view]: kind 4 shows the soft keyboard for it. */
class FocusRunnable(
    val view: View,
    val kind: Int
) : Runnable {
    override fun run() {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, 0)
    }
}
