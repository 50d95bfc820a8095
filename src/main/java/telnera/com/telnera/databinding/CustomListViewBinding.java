package telnera.com.telnera.databinding;

/**
 * Abstract holder for the views of custom_list_view: one label/value row of the result lists. Each
 * field is final and set once in the constructor.
 */
public abstract class CustomListViewBinding extends android.databinding.ViewDataBinding {

    public final android.widget.TextView clvTxtKey;
    public final android.widget.TextView clvTxtVal;
    /**
     * A subclass passes the views in, in the order of the fields above.
     */
    protected CustomListViewBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView clvTxtKey
        , android.widget.TextView clvTxtVal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clvTxtKey = clvTxtKey;
        this.clvTxtVal = clvTxtVal;
    }
    public static CustomListViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Always inflates custom_list_view. The cast fails if that layout maps to another binding class.
     */
    @Deprecated
    public static CustomListViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (CustomListViewBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, telnera.com.telnera.R.layout.custom_list_view, root, attachToRoot, bindingComponent);
    }
    public static CustomListViewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomListViewBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null root with attachToRoot false returns the new hierarchy unattached.
        return (CustomListViewBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, telnera.com.telnera.R.layout.custom_list_view, null, false, bindingComponent);
    }
    public static CustomListViewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomListViewBinding bind(android.view.View view, Object bindingComponent) {
        // Looks up the binding for a view that is already inflated, keyed by the same layout id.
        return (CustomListViewBinding)bind(bindingComponent, view, telnera.com.telnera.R.layout.custom_list_view);
    }
}
