/*
 * A single shared global-layout listener that does nothing when the view tree lays out.
 */
package com.app.campk12.coding.evsaVo.ui.fragment

import android.view.ViewTreeObserver

object EmptyGlobalLayoutListener : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {}
}
