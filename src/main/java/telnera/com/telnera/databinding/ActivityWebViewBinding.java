package telnera.com.telnera.databinding;

/**
 * Abstract holder for the views of activity_web_view: a Toolbar with its title TextView, and the
 * WebView of WebPage. Each field is final and set once in the constructor.
 */
public abstract class ActivityWebViewBinding extends android.databinding.ViewDataBinding {

    public final android.support.v7.widget.Toolbar AwvToolbar;
    public final android.widget.TextView AwvToolbarTitle;
    public final android.webkit.WebView awvWEBVIEW;
    /**
     * A subclass passes the views in, in the order of the fields above.
     */
    protected ActivityWebViewBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v7.widget.Toolbar AwvToolbar
        , android.widget.TextView AwvToolbarTitle
        , android.webkit.WebView awvWEBVIEW
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.AwvToolbar = AwvToolbar;
        this.AwvToolbarTitle = AwvToolbarTitle;
        this.awvWEBVIEW = awvWEBVIEW;
    }
    public static ActivityWebViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Always inflates activity_web_view. The cast fails if that layout maps to another binding class.
     */
    @Deprecated
    public static ActivityWebViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (ActivityWebViewBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, telnera.com.telnera.R.layout.activity_web_view, root, attachToRoot, bindingComponent);
    }
    public static ActivityWebViewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWebViewBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null root with attachToRoot false returns the new hierarchy unattached.
        return (ActivityWebViewBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, telnera.com.telnera.R.layout.activity_web_view, null, false, bindingComponent);
    }
    public static ActivityWebViewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityWebViewBinding bind(android.view.View view, Object bindingComponent) {
        // Looks up the binding for a view that is already inflated, keyed by the same layout id.
        return (ActivityWebViewBinding)bind(bindingComponent, view, telnera.com.telnera.R.layout.activity_web_view);
    }
}
