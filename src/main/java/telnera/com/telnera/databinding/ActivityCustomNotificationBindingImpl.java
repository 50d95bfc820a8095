/*
 * Holds the views of the custom notification layout so a screen can reach each one by field. The
 * public constructor has mapBindings walk the inflated tree once and fill 19 slots: the root at
 * slot 0 and each listed id at its own slot. The private constructor passes those views to the
 * superclass, links the root to this binding and marks it dirty. Nothing is bound after that:
 * executeBindings only clears mDirtyFlags, and setVariable stores nothing.
 */
package telnera.com.telnera.databinding;

import android.view.View;

public class ActivityCustomNotificationBindingImpl extends ActivityCustomNotificationBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null here, so mapBindings is given no included layouts to resolve.
        sIncludes = null;
        // Maps view ids to slots in the bindings array, in layout order. Slot 0 is kept for the
        // root view, so the ids take slots 1 to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(telnera.com.telnera.R.id.acnToolbar, 1);
        sViewsWithIds.put(telnera.com.telnera.R.id.acnToolbarTitle, 2);
        sViewsWithIds.put(telnera.com.telnera.R.id.ansLinearName, 3);
        sViewsWithIds.put(telnera.com.telnera.R.id.ansTxtName, 4);
        sViewsWithIds.put(telnera.com.telnera.R.id.ansTxtNameContent, 5);
        sViewsWithIds.put(telnera.com.telnera.R.id.ansLinearCompanyName, 6);
        sViewsWithIds.put(telnera.com.telnera.R.id.ansTxtCompanyName, 7);
        sViewsWithIds.put(telnera.com.telnera.R.id.ansTxCompanyNameContent, 8);
        sViewsWithIds.put(telnera.com.telnera.R.id.ansLinearEmail, 9);
        sViewsWithIds.put(telnera.com.telnera.R.id.ansTxtEmail, 10);
        sViewsWithIds.put(telnera.com.telnera.R.id.ansTxEmailContent, 11);
        sViewsWithIds.put(telnera.com.telnera.R.id.acnTxtTitle, 12);
        sViewsWithIds.put(telnera.com.telnera.R.id.acnTxtTitleContent, 13);
        sViewsWithIds.put(telnera.com.telnera.R.id.acnTxtDescription, 14);
        sViewsWithIds.put(telnera.com.telnera.R.id.acnTxtDescriptionContent, 15);
        sViewsWithIds.put(telnera.com.telnera.R.id.acnTxtMsg, 16);
        sViewsWithIds.put(telnera.com.telnera.R.id.acnTxtMsgContent, 17);
        // acnWebView takes the last slot, 18, which is why the array passed below holds 19
        // entries. Adding an id means raising that size too.
        sViewsWithIds.put(telnera.com.telnera.R.id.acnWebView, 18);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityCustomNotificationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 19 is the root plus 18 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast runs here, while the binding is built. If a view in the layout changes type, for
     * example if acnWebView stops being a WebView, its cast throws ClassCastException at that
     * point.
     */
    private ActivityCustomNotificationBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Arguments follow the parameter order of
        // ActivityCustomNotificationBinding; each cast index is the slot given to that id above.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.webkit.WebView) bindings[18]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Slot 0 holds the root view of the layout, which is a LinearLayout here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag links the root to this binding, which lets
        // DataBindingUtil.getBinding find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the rebind it requests finds a complete binding.
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value with the single bit 0x1 and asks for a rebind.
     * hasPendingBindings then stays true until executeBindings sets the flags to 0.
     */
    @Override
    public void invalidateAll() {
        // The flags are read and written only under the instance lock. Java does not promise
        // atomic writes for a long, so this keeps any reader from seeing a half-written value.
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

    /**
     * Stores nothing for any id and always returns true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, because the superclass was given no observed fields (the 0 above), so no field
     * change can call for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Updates no view. It only clears the dirty flags, so hasPendingBindings returns false until
     * invalidateAll runs again.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
