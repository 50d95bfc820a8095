/*
 * Holds typed references to three views of the activity_notification_list layout: a RecyclerView,
 * a Toolbar and its title TextView. A subclass passes them to the protected constructor, which
 * stores each in a final field. inflate and bind are the ways to get an instance: inflate builds a
 * new tree and bind wraps an existing one.
 */
package telnera.com.telnera.databinding;

public abstract class ActivityNotificationListBinding extends android.databinding.ViewDataBinding {

    public final android.support.v7.widget.RecyclerView anlRecycler;
    public final android.support.v7.widget.Toolbar antToolbar;
    public final android.widget.TextView antToolbarTitle;
    /**
     * Order is by field name, so the RecyclerView comes before the Toolbar.
     */
    protected ActivityNotificationListBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v7.widget.RecyclerView anlRecycler
        , android.support.v7.widget.Toolbar antToolbar
        , android.widget.TextView antToolbarTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anlRecycler = anlRecycler;
        this.antToolbar = antToolbar;
        this.antToolbarTitle = antToolbarTitle;
    }
    public static ActivityNotificationListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNotificationListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // root supplies layout parameters and adopts the tree only when attachToRoot is true.
        return (ActivityNotificationListBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, telnera.com.telnera.R.layout.activity_notification_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityNotificationListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNotificationListBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null parent and false mean the tree comes back unattached.
        return (ActivityNotificationListBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, telnera.com.telnera.R.layout.activity_notification_list, null, false, bindingComponent);
    }
    public static ActivityNotificationListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNotificationListBinding bind(android.view.View view, Object bindingComponent) {
        // The layout id tells the base bind which layout view was inflated from.
        return (ActivityNotificationListBinding)bind(bindingComponent, view, telnera.com.telnera.R.layout.activity_notification_list);
    }
}
