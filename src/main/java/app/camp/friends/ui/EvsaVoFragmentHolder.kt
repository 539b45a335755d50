package app.camp.friends.ui

import com.app.campk12.coding.evsaVo.ui.fragment.EvsaVoFragment

/** The My Camp screen a people-on-camp row's add or withdraw result goes back to. */
class EvsaVoFragmentHolder(val fragment: EvsaVoFragment)
