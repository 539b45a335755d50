package app.di.data

import e.g.a.f.a.a.a
import e.g.a.f.a.a.c
import e.g.a.f.a.h.b

class UpdateStateListener<ResultT>(
    private val callback: (a, Int?) -> Unit
) : b {

    override fun a(result: Any?) {
        // Any result that is not an a makes this cast throw ClassCastException.
        val info = result as a
        // Pass the info and its status on for the two states the callback handles
        if ((info.o() == 2
                    && info.j(c.c(0)) != null) ||
            info.l() == 11) {

            callback.invoke(info, info.l())

        }
    }
}
