package app.util

import com.app.campk12.coding.R
import com.app.campk12.coding.customui.InputView

/** The grade sheet's field shows the picked grade. */
fun InputView.showGrade(grade: Int) = setText(context.getString(R.string.trial_grade_value, grade))
