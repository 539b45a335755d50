package app.ui

open class BaseDialogFragment : i0.p.a.b() {
    /**
     * Only calls super; overrides must keep calling super.onDestroyView().
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
