package com.velrobex.yunocalendar.revamp.ui.account

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * Taps the text a user sees on the screen: the shown view with exactly this label, or the row or
 * button that holds it.
 */
fun tap(activity: Activity, label: String) {
    fun find(view: View): TextView? = when {
        !view.isShown -> null
        view is TextView && view.text.toString() == label -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }
    var target: View = find(activity.window.decorView) ?: throw AssertionError("\"$label\" is not shown")
    while (!target.isClickable) {
        target = target.parent as? View ?: throw AssertionError("\"$label\" can't be tapped")
    }
    target.performClick()
}
