package telnera.com.telnera.databinding;

/**
 * Abstract holder for the views of custom_notification_data: one row of the notification list,
 * coloured by read status. Each field is final and set once in the constructor.
 */
public abstract class CustomNotificationDataBinding extends android.databinding.ViewDataBinding {

    public final android.widget.RelativeLayout cndRelativeParent;
    public final android.widget.TextView cndTxtContent;
    public final android.widget.TextView cndTxtDate;
    public final android.widget.TextView cndTxtTitle;
    /**
     * A subclass passes the views in, in the order of the fields above.
     */
    protected CustomNotificationDataBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.RelativeLayout cndRelativeParent
        , android.widget.TextView cndTxtContent
        , android.widget.TextView cndTxtDate
        , android.widget.TextView cndTxtTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cndRelativeParent = cndRelativeParent;
        this.cndTxtContent = cndTxtContent;
        this.cndTxtDate = cndTxtDate;
        this.cndTxtTitle = cndTxtTitle;
    }
    public static CustomNotificationDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Always inflates custom_notification_data. The cast fails if that layout maps to another binding class.
     */
    @Deprecated
    public static CustomNotificationDataBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (CustomNotificationDataBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, telnera.com.telnera.R.layout.custom_notification_data, root, attachToRoot, bindingComponent);
    }
    public static CustomNotificationDataBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomNotificationDataBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null root with attachToRoot false returns the new hierarchy unattached.
        return (CustomNotificationDataBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, telnera.com.telnera.R.layout.custom_notification_data, null, false, bindingComponent);
    }
    public static CustomNotificationDataBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CustomNotificationDataBinding bind(android.view.View view, Object bindingComponent) {
        // Looks up the binding for a view that is already inflated, keyed by the same layout id.
        return (CustomNotificationDataBinding)bind(bindingComponent, view, telnera.com.telnera.R.layout.custom_notification_data);
    }
}
