package com.app.campk12.coding.common.extensions

import android.view.View
import app.extensions.showLoading

/** Plays the like animation on a project row while its like request runs; stopLoading ends it. */
fun View.animateLike() = showLoading()
