package app.di.data

import android.content.Context
import app.storage.AppPreferences
import e.e.z.p
import e.g.a.f.a.a.b
import e.g.a.f.a.a.h
import e.g.a.f.a.a.w
import e.g.a.f.a.a.x

class AppUpdateHelper(context: Context, private val appPreference: AppPreferences) {
    private val appUpdateManager: b

    init {
        // The shared update component is created once and reused
        val component = synchronized(w::class.java) {
            if (w.a == null) {
                val module = h(context.applicationContext ?: context)
                p.a.B0(module, h::class.java)
                w.a = x(module)
            }
            w.a
        }
        appUpdateManager = component.f.c()
    }
}
