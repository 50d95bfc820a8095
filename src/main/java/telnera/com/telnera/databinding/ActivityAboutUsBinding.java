/*
 * Holds typed references to the six views of the activity_about_us layout that carry ids: a
 * Toolbar with its title TextView, an ImageView, a WebView and two LinearLayouts. An instance
 * comes from inflate, which builds a new view tree from the layout, or from bind, which wraps a
 * tree that is already inflated. Either way the concrete subclass looks the views up and passes
 * them to the protected constructor, which sets each final field once.
 */
package telnera.com.telnera.databinding;

public abstract class ActivityAboutUsBinding extends android.databinding.ViewDataBinding {

    public final android.widget.TextView AbuToolbarTitle;
    public final android.support.v7.widget.Toolbar abToolbar;
    public final android.widget.ImageView abimgAboutus;
    public final android.widget.LinearLayout absLinearWebsite;
    public final android.webkit.WebView abtxtAboutusContent;
    public final android.widget.LinearLayout abuWebsiteContactUs;
    /**
     * Parameters follow the field order, which is sorted by name, so a caller that has the views
     * in layout position must reorder them; _localFieldCount goes to the base class unchanged.
     */
    protected ActivityAboutUsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView AbuToolbarTitle
        , android.support.v7.widget.Toolbar abToolbar
        , android.widget.ImageView abimgAboutus
        , android.widget.LinearLayout absLinearWebsite
        , android.webkit.WebView abtxtAboutusContent
        , android.widget.LinearLayout abuWebsiteContactUs
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.AbuToolbarTitle = AbuToolbarTitle;
        this.abToolbar = abToolbar;
        this.abimgAboutus = abimgAboutus;
        this.absLinearWebsite = absLinearWebsite;
        this.abtxtAboutusContent = abtxtAboutusContent;
        this.abuWebsiteContactUs = abuWebsiteContactUs;
    }
    public static ActivityAboutUsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component so callers need not supply one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAboutUsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root supplies layout parameters for the new tree and adopts it as a child only when
        // attachToRoot is true.
        return (ActivityAboutUsBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, telnera.com.telnera.R.layout.activity_about_us, root, attachToRoot, bindingComponent);
    }
    public static ActivityAboutUsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAboutUsBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null parent and false mean the new tree gets no parent layout parameters and is
        // returned unattached.
        return (ActivityAboutUsBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, telnera.com.telnera.R.layout.activity_about_us, null, false, bindingComponent);
    }
    public static ActivityAboutUsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAboutUsBinding bind(android.view.View view, Object bindingComponent) {
        return (ActivityAboutUsBinding)bind(bindingComponent, view, telnera.com.telnera.R.layout.activity_about_us);
    }
}
