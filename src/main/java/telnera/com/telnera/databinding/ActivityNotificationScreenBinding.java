/*
 * Gives screen code typed, final references to the views of activity_notification_screen, so it
 * reads fields instead of searching the hierarchy by id. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id. The library then builds the
 * concrete subclass, whose constructor collects the views by slot and hands them to the protected
 * constructor here. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so both paths yield the same binding type.
 */
package telnera.com.telnera.databinding;

/**
 * Abstract holder for the views of activity_notification_screen: the customer block, the five
 * result lists and the share and view actions of NotificationScreenActivity. Each field is final
 * and set once in the constructor.
 */
public abstract class ActivityNotificationScreenBinding extends android.databinding.ViewDataBinding {

    /**
     * This is the only plain LinearLayout in the binding; in the subclass's slot order it falls
     * between the third and fourth RecyclerViews, at slots 10 to 12.
     */
    public final android.widget.LinearLayout RaLinear4;
    /**
     * Nothing in this class sets an adapter or layout manager on the five lists; they are only
     * held here.
     */
    public final android.support.v7.widget.RecyclerView RaRecyclerView;
    public final android.support.v7.widget.RecyclerView RaRecyclerView2;
    public final android.support.v7.widget.RecyclerView RaRecyclerView3;
    public final android.support.v7.widget.RecyclerView RaRecyclerView4;
    public final android.support.v7.widget.RecyclerView RaRecyclerView5;
    public final android.widget.RelativeLayout RaRelaSendmail;
    public final android.widget.RelativeLayout RaRelaViewPdf;
    public final android.support.v7.widget.Toolbar RaToolbar;
    public final android.widget.TextView RaToolbarTitle;
    public final android.widget.TextView RaTxtPdfIcon;
    public final android.widget.TextView RaTxtSendIcon;
    /**
     * Fields and parameters run in alphabetical order, not layout order, so the subclass passes
     * slots out of sequence: ansTxtNameContent is last in this list but takes slot 3.
     */
    public final android.widget.TextView ansTxCompanyNameContent;
    public final android.widget.TextView ansTxEmailContent;
    public final android.widget.TextView ansTxtContactContent;
    public final android.widget.TextView ansTxtLocationContent;
    public final android.widget.TextView ansTxtNameContent;
    /**
     * A subclass passes the views in, in the order of the fields above.
     */
    protected ActivityNotificationScreenBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.LinearLayout RaLinear4
        , android.support.v7.widget.RecyclerView RaRecyclerView
        , android.support.v7.widget.RecyclerView RaRecyclerView2
        , android.support.v7.widget.RecyclerView RaRecyclerView3
        , android.support.v7.widget.RecyclerView RaRecyclerView4
        , android.support.v7.widget.RecyclerView RaRecyclerView5
        , android.widget.RelativeLayout RaRelaSendmail
        , android.widget.RelativeLayout RaRelaViewPdf
        , android.support.v7.widget.Toolbar RaToolbar
        , android.widget.TextView RaToolbarTitle
        , android.widget.TextView RaTxtPdfIcon
        , android.widget.TextView RaTxtSendIcon
        , android.widget.TextView ansTxCompanyNameContent
        , android.widget.TextView ansTxEmailContent
        , android.widget.TextView ansTxtContactContent
        , android.widget.TextView ansTxtLocationContent
        , android.widget.TextView ansTxtNameContent
    ) {
        // Stores the component and root in ViewDataBinding and sizes its field-observer state by
        // _localFieldCount, which the subclass passes as 0.
        super(_bindingComponent, _root, _localFieldCount);
        // Each parameter goes straight into the final field of the same name with no null check,
        // so a null passed here stays null.
        this.RaLinear4 = RaLinear4;
        this.RaRecyclerView = RaRecyclerView;
        this.RaRecyclerView2 = RaRecyclerView2;
        this.RaRecyclerView3 = RaRecyclerView3;
        this.RaRecyclerView4 = RaRecyclerView4;
        this.RaRecyclerView5 = RaRecyclerView5;
        this.RaRelaSendmail = RaRelaSendmail;
        this.RaRelaViewPdf = RaRelaViewPdf;
        this.RaToolbar = RaToolbar;
        this.RaToolbarTitle = RaToolbarTitle;
        this.RaTxtPdfIcon = RaTxtPdfIcon;
        this.RaTxtSendIcon = RaTxtSendIcon;
        this.ansTxCompanyNameContent = ansTxCompanyNameContent;
        this.ansTxEmailContent = ansTxEmailContent;
        this.ansTxtContactContent = ansTxtContactContent;
        this.ansTxtLocationContent = ansTxtLocationContent;
        this.ansTxtNameContent = ansTxtNameContent;
    }
    /**
     * With attachToRoot true the inflated views are added to root; with false, root only supplies
     * layout parameters.
     */
    public static ActivityNotificationScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Always inflates activity_notification_screen. The cast fails if that layout maps to another binding class.
     */
    @Deprecated
    public static ActivityNotificationScreenBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding registered for that layout
        // id, which the cast narrows.
        return (ActivityNotificationScreenBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, telnera.com.telnera.R.layout.activity_notification_screen, root, attachToRoot, bindingComponent);
    }
    /**
     * No parent is given, so the result is never attached; the default component is used.
     */
    public static ActivityNotificationScreenBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNotificationScreenBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null root with attachToRoot false returns the new hierarchy unattached.
        return (ActivityNotificationScreenBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, telnera.com.telnera.R.layout.activity_notification_screen, null, false, bindingComponent);
    }
    /**
     * Wraps a hierarchy already inflated from this layout instead of inflating a new one, using
     * the default component.
     */
    public static ActivityNotificationScreenBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNotificationScreenBinding bind(android.view.View view, Object bindingComponent) {
        // Looks up the binding for a view that is already inflated, keyed by the same layout id.
        return (ActivityNotificationScreenBinding)bind(bindingComponent, view, telnera.com.telnera.R.layout.activity_notification_screen);
    }
}
