package app.ui.binding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.app.campk12.coding.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataBindingMapperTest {

    // DataBindingUtil reaches the app's mapper through the generated androidx mapper, which
    // binds the tagged layout to the app's hand-written binding class.
    @Test
    fun aMappedLayoutInflatesToTheAppsBindingWithItsViews() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val binding = DataBindingUtil.inflate<FrameBinding>(inflater, R.layout.full_screen_loader, null, false)
        assertTrue(binding is FrameLayoutBinding)
        assertNotNull(binding.frame)
        assertTrue(binding.root is FrameLayout)
    }
}
