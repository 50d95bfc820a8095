/*
 * Holds typed references to eighteen views of the activity_custom_notification layout: a Toolbar,
 * a WebView, three LinearLayouts and thirteen TextViews. Every field is final and set once by the
 * protected constructor, so a subclass has to supply all eighteen views in that single call.
 * Callers get an instance from inflate, which builds a new view tree from the layout, or from
 * bind, which wraps a tree that already exists. Each overload without a component argument
 * forwards to its deprecated twin with DataBindingUtil's default component.
 */
package telnera.com.telnera.databinding;

public abstract class ActivityCustomNotificationBinding extends android.databinding.ViewDataBinding {

    public final android.support.v7.widget.Toolbar acnToolbar;
    public final android.widget.TextView acnToolbarTitle;
    public final android.widget.TextView acnTxtDescription;
    public final android.widget.TextView acnTxtDescriptionContent;
    public final android.widget.TextView acnTxtMsg;
    public final android.widget.TextView acnTxtMsgContent;
    public final android.widget.TextView acnTxtTitle;
    public final android.widget.TextView acnTxtTitleContent;
    public final android.webkit.WebView acnWebView;
    public final android.widget.LinearLayout ansLinearCompanyName;
    public final android.widget.LinearLayout ansLinearEmail;
    public final android.widget.LinearLayout ansLinearName;
    public final android.widget.TextView ansTxCompanyNameContent;
    public final android.widget.TextView ansTxEmailContent;
    public final android.widget.TextView ansTxtCompanyName;
    public final android.widget.TextView ansTxtEmail;
    public final android.widget.TextView ansTxtName;
    public final android.widget.TextView ansTxtNameContent;
    /**
     * Arguments run in the same order as the fields, sorted by name; since thirteen of them share
     * the TextView type, swapping two still compiles but leaves those fields pointing at each
     * other's views.
     */
    protected ActivityCustomNotificationBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v7.widget.Toolbar acnToolbar
        , android.widget.TextView acnToolbarTitle
        , android.widget.TextView acnTxtDescription
        , android.widget.TextView acnTxtDescriptionContent
        , android.widget.TextView acnTxtMsg
        , android.widget.TextView acnTxtMsgContent
        , android.widget.TextView acnTxtTitle
        , android.widget.TextView acnTxtTitleContent
        , android.webkit.WebView acnWebView
        , android.widget.LinearLayout ansLinearCompanyName
        , android.widget.LinearLayout ansLinearEmail
        , android.widget.LinearLayout ansLinearName
        , android.widget.TextView ansTxCompanyNameContent
        , android.widget.TextView ansTxEmailContent
        , android.widget.TextView ansTxtCompanyName
        , android.widget.TextView ansTxtEmail
        , android.widget.TextView ansTxtName
        , android.widget.TextView ansTxtNameContent
    ) {
        // The base class is built first, so during the super call every view field here is still
        // null.
        super(_bindingComponent, _root, _localFieldCount);
        this.acnToolbar = acnToolbar;
        this.acnToolbarTitle = acnToolbarTitle;
        this.acnTxtDescription = acnTxtDescription;
        this.acnTxtDescriptionContent = acnTxtDescriptionContent;
        this.acnTxtMsg = acnTxtMsg;
        this.acnTxtMsgContent = acnTxtMsgContent;
        this.acnTxtTitle = acnTxtTitle;
        this.acnTxtTitleContent = acnTxtTitleContent;
        this.acnWebView = acnWebView;
        this.ansLinearCompanyName = ansLinearCompanyName;
        this.ansLinearEmail = ansLinearEmail;
        this.ansLinearName = ansLinearName;
        this.ansTxCompanyNameContent = ansTxCompanyNameContent;
        this.ansTxEmailContent = ansTxEmailContent;
        this.ansTxtCompanyName = ansTxtCompanyName;
        this.ansTxtEmail = ansTxtEmail;
        this.ansTxtName = ansTxtName;
        this.ansTxtNameContent = ansTxtNameContent;
    }
    public static ActivityCustomNotificationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCustomNotificationBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The layout id selects activity_custom_notification; root supplies layout parameters and,
        // only when attachToRoot is true, also receives the new tree as a child.
        return (ActivityCustomNotificationBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, telnera.com.telnera.R.layout.activity_custom_notification, root, attachToRoot, bindingComponent);
    }
    public static ActivityCustomNotificationBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCustomNotificationBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // Passes a null parent and false, so the tree comes back detached and without parent
        // layout parameters.
        return (ActivityCustomNotificationBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, telnera.com.telnera.R.layout.activity_custom_notification, null, false, bindingComponent);
    }
    public static ActivityCustomNotificationBinding bind(android.view.View view) {
        // Same as the deprecated bind, with the default component filled in.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCustomNotificationBinding bind(android.view.View view, Object bindingComponent) {
        // Hands the layout id to the base bind so it maps view as a tree of
        // activity_custom_notification, then casts the result to this type.
        return (ActivityCustomNotificationBinding)bind(bindingComponent, view, telnera.com.telnera.R.layout.activity_custom_notification);
    }
}
