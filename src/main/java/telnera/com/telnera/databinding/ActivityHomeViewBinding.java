/*
 * Holds typed references to nine views of the activity_home_view layout: six LinearLayouts and
 * three TextViews, with no toolbar or other widget types. The protected constructor sets each
 * final field once from views a subclass has already looked up. Instances come from inflate, which
 * builds a new tree from the layout, or from bind, which wraps an existing tree.
 */
package telnera.com.telnera.databinding;

public abstract class ActivityHomeViewBinding extends android.databinding.ViewDataBinding {

    public final android.widget.LinearLayout ahvLinearDoc;
    public final android.widget.LinearLayout ahvLinearHeatLoad;
    public final android.widget.LinearLayout apvLinearProductLoad;
    public final android.widget.LinearLayout asLayAboutUs;
    public final android.widget.LinearLayout asLayDisclaimer;
    public final android.widget.LinearLayout asLayProfile;
    public final android.widget.TextView asTxtAboutus;
    public final android.widget.TextView asTxtDisclaimer;
    public final android.widget.TextView asTxtProfile;
    /**
     * Views arrive in field order, sorted by name; all six LinearLayouts share one type, so an
     * argument put in the wrong position is not caught at compile time.
     */
    protected ActivityHomeViewBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout ahvLinearDoc
        , android.widget.LinearLayout ahvLinearHeatLoad
        , android.widget.LinearLayout apvLinearProductLoad
        , android.widget.LinearLayout asLayAboutUs
        , android.widget.LinearLayout asLayDisclaimer
        , android.widget.LinearLayout asLayProfile
        , android.widget.TextView asTxtAboutus
        , android.widget.TextView asTxtDisclaimer
        , android.widget.TextView asTxtProfile
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ahvLinearDoc = ahvLinearDoc;
        this.ahvLinearHeatLoad = ahvLinearHeatLoad;
        this.apvLinearProductLoad = apvLinearProductLoad;
        this.asLayAboutUs = asLayAboutUs;
        this.asLayDisclaimer = asLayDisclaimer;
        this.asLayProfile = asLayProfile;
        this.asTxtAboutus = asTxtAboutus;
        this.asTxtDisclaimer = asTxtDisclaimer;
        this.asTxtProfile = asTxtProfile;
    }
    public static ActivityHomeViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component and delegates.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHomeViewBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root supplies layout parameters for the new tree and receives it as a child only when
        // attachToRoot is true.
        return (ActivityHomeViewBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, telnera.com.telnera.R.layout.activity_home_view, root, attachToRoot, bindingComponent);
    }
    public static ActivityHomeViewBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHomeViewBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // With a null parent and false, the tree is returned unattached.
        return (ActivityHomeViewBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, telnera.com.telnera.R.layout.activity_home_view, null, false, bindingComponent);
    }
    public static ActivityHomeViewBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityHomeViewBinding bind(android.view.View view, Object bindingComponent) {
        // The layout id activity_home_view tells the base bind which layout view comes from; the
        // result is cast to this class.
        return (ActivityHomeViewBinding)bind(bindingComponent, view, telnera.com.telnera.R.layout.activity_home_view);
    }
}
