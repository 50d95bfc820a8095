/*
 * Concrete binding for activity_about_us: a static table gives each of six view ids a slot from 1
 * to 6, mapBindings fills a seven-slot array whose slot 0 is the root RelativeLayout, and the
 * constructor passes the slots to the parent. With no variables and no observed fields, the
 * remaining methods only track through mDirtyFlags whether a rebind is pending.
 */
package telnera.com.telnera.databinding;

import android.view.View;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slots in the bindings array; e.g. the view with id abuWebsiteContactUs ends
        // up in bindings[5].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(telnera.com.telnera.R.id.abToolbar, 1);
        sViewsWithIds.put(telnera.com.telnera.R.id.AbuToolbarTitle, 2);
        sViewsWithIds.put(telnera.com.telnera.R.id.abimgAboutus, 3);
        sViewsWithIds.put(telnera.com.telnera.R.id.abtxtAboutusContent, 4);
        sViewsWithIds.put(telnera.com.telnera.R.id.abuWebsiteContactUs, 5);
        sViewsWithIds.put(telnera.com.telnera.R.id.absLinearWebsite, 6);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAboutUsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots: one for the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked per field, not in sequence: AbuToolbarTitle, the first view argument,
        // is bindings[2].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.webkit.WebView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
