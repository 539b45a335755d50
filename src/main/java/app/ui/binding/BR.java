package app.ui.binding;

/** The data-binding variable ids the bindings name: only _all, which every change notification matches. */
public class BR {
    public static final int _all = 0;
}
