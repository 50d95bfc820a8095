/*
 * Declares the typed view fields for the result_activity layout, which a subclass fills once
 * through the protected constructor. The static inflate overloads build a new view hierarchy, and
 * the bind overloads attach to one that is already inflated. Each entry point without a component
 * passes DataBindingUtil.getDefaultComponent() to its deprecated twin. That twin calls
 * inflateInternal or bind with the result_activity layout id and casts the result.
 */
package telnera.com.telnera.databinding;

/**
 * Abstract holder for the views of result_activity: the seven result lists with their section
 * headers, the share and view actions, the toolbar, the step icons and the bottom bar of
 * ResultActivity. Each field is final and set once in the constructor.
 */
public abstract class ResultActivityBinding extends android.databinding.ViewDataBinding {

    /**
     * Only three LinearLayouts are held. In ResultActivityBindingImpl they take slots 10, 13 and
     * 15, between the recycler view slots.
     */
    public final android.widget.LinearLayout RaLinear4;
    public final android.widget.LinearLayout RaLinear6;
    public final android.widget.LinearLayout RaLinear7;
    /**
     * The seven RecyclerViews take slots 7, 8, 9, 11, 12, 14 and 16 in the Impl, so the numeric
     * suffix does not match the slot number.
     */
    public final android.support.v7.widget.RecyclerView RaRecyclerView;
    public final android.support.v7.widget.RecyclerView RaRecyclerView2;
    public final android.support.v7.widget.RecyclerView RaRecyclerView3;
    public final android.support.v7.widget.RecyclerView RaRecyclerView4;
    public final android.support.v7.widget.RecyclerView RaRecyclerView5;
    public final android.support.v7.widget.RecyclerView RaRecyclerView6;
    public final android.support.v7.widget.RecyclerView RaRecyclerView7;
    /**
     * The two RelativeLayouts take slots 17 and 19, each just before its icon TextView at slots 18
     * and 20.
     */
    public final android.widget.RelativeLayout RaRelaSendmail;
    public final android.widget.RelativeLayout RaRelaViewPdf;
    /**
     * The toolbar and its title take slots 1 and 2, the first ids in the layout.
     */
    public final android.support.v7.widget.Toolbar RaToolbar;
    public final android.widget.TextView RaToolbarTitle;
    public final android.widget.TextView RaTxtPdfIcon;
    public final android.widget.TextView RaTxtSendIcon;
    /**
     * These nine TextViews are sorted by name, not by layout position. For example, txtRaBack
     * comes first here but sits at slot 21, while txtRaTrans comes last but sits at slot 3.
     */
    public final android.widget.TextView txtRaBack;
    public final android.widget.TextView txtRaCold;
    public final android.widget.TextView txtRaHome;
    public final android.widget.TextView txtRaNxt;
    public final android.widget.TextView txtRaProfile;
    public final android.widget.TextView txtRaRefresh;
    public final android.widget.TextView txtRaResult;
    public final android.widget.TextView txtRaSetting;
    public final android.widget.TextView txtRaTrans;
    /**
     * A subclass passes the views in, in the order of the fields above.
     */
    protected ResultActivityBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout RaLinear4
        , android.widget.LinearLayout RaLinear6
        , android.widget.LinearLayout RaLinear7
        , android.support.v7.widget.RecyclerView RaRecyclerView
        , android.support.v7.widget.RecyclerView RaRecyclerView2
        , android.support.v7.widget.RecyclerView RaRecyclerView3
        , android.support.v7.widget.RecyclerView RaRecyclerView4
        , android.support.v7.widget.RecyclerView RaRecyclerView5
        , android.support.v7.widget.RecyclerView RaRecyclerView6
        , android.support.v7.widget.RecyclerView RaRecyclerView7
        , android.widget.RelativeLayout RaRelaSendmail
        , android.widget.RelativeLayout RaRelaViewPdf
        , android.support.v7.widget.Toolbar RaToolbar
        , android.widget.TextView RaToolbarTitle
        , android.widget.TextView RaTxtPdfIcon
        , android.widget.TextView RaTxtSendIcon
        , android.widget.TextView txtRaBack
        , android.widget.TextView txtRaCold
        , android.widget.TextView txtRaHome
        , android.widget.TextView txtRaNxt
        , android.widget.TextView txtRaProfile
        , android.widget.TextView txtRaRefresh
        , android.widget.TextView txtRaResult
        , android.widget.TextView txtRaSetting
        , android.widget.TextView txtRaTrans
    ) {
        // The Impl passes 0 for _localFieldCount because it observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field must be assigned exactly once here. Adding a view means adding a field,
        // a parameter in the same position and a matching cast in the Impl.
        this.RaLinear4 = RaLinear4;
        this.RaLinear6 = RaLinear6;
        this.RaLinear7 = RaLinear7;
        this.RaRecyclerView = RaRecyclerView;
        this.RaRecyclerView2 = RaRecyclerView2;
        this.RaRecyclerView3 = RaRecyclerView3;
        this.RaRecyclerView4 = RaRecyclerView4;
        this.RaRecyclerView5 = RaRecyclerView5;
        this.RaRecyclerView6 = RaRecyclerView6;
        this.RaRecyclerView7 = RaRecyclerView7;
        this.RaRelaSendmail = RaRelaSendmail;
        this.RaRelaViewPdf = RaRelaViewPdf;
        this.RaToolbar = RaToolbar;
        this.RaToolbarTitle = RaToolbarTitle;
        this.RaTxtPdfIcon = RaTxtPdfIcon;
        this.RaTxtSendIcon = RaTxtSendIcon;
        this.txtRaBack = txtRaBack;
        this.txtRaCold = txtRaCold;
        this.txtRaHome = txtRaHome;
        this.txtRaNxt = txtRaNxt;
        this.txtRaProfile = txtRaProfile;
        this.txtRaRefresh = txtRaRefresh;
        this.txtRaResult = txtRaResult;
        this.txtRaSetting = txtRaSetting;
        this.txtRaTrans = txtRaTrans;
    }
    /**
     * Uses the default component, so a component set through DataBindingUtil applies here.
     */
    public static ResultActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Always inflates result_activity. The cast fails if that layout maps to another binding class.
     */
    @Deprecated
    public static ResultActivityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is true the new hierarchy is added to root. When it is false, root
        // only supplies layout parameters.
        return (ResultActivityBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, telnera.com.telnera.R.layout.result_activity, root, attachToRoot, bindingComponent);
    }
    /**
     * Creates an unattached hierarchy with the default component. The caller must add the root
     * view to a parent or content view.
     */
    public static ResultActivityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing null as the parent drops any layout_ attributes on the root that need parent layout
     * parameters.
     */
    @Deprecated
    public static ResultActivityBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null root with attachToRoot false returns the new hierarchy unattached.
        return (ResultActivityBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, telnera.com.telnera.R.layout.result_activity, null, false, bindingComponent);
    }
    /**
     * Use this for a view that was inflated without data binding. The view must come from
     * result_activity or the cast fails.
     */
    public static ResultActivityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id lets the library check the view's tag and build the matching Impl.
     */
    @Deprecated
    public static ResultActivityBinding bind(android.view.View view, Object bindingComponent) {
        // Looks up the binding for a view that is already inflated, keyed by the same layout id.
        return (ResultActivityBinding)bind(bindingComponent, view, telnera.com.telnera.R.layout.result_activity);
    }
}
