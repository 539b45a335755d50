package com.app.campk12.coding

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PinnedResourceIdsTest {

    // Numbers the code writes in place of R constants (AuthActivity's deep link check,
    // LowCoinsDialogFragment's nav host, the bindings' colour and layout ids) keep their resources.
    @Test
    fun numericIdsFromTheCodeResolveToTheirNamedResources() {
        val res = RuntimeEnvironment.getApplication().resources
        assertEquals("duel", res.getString(2131886181))
        assertEquals("nav_host_fragment", res.getResourceEntryName(2131297099))
        assertEquals("white", res.getResourceEntryName(2131034530))
        assertEquals(0xFFFFFFFF.toInt(), res.getColor(2131034530, null))
        assertEquals("layout_laptop_selection", res.getResourceEntryName(2131493088))
        assertEquals("network_security_config", res.getResourceEntryName(2132082690))
    }
}
