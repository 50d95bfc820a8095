/*
 * Holds the views of the notification screen layout: a toolbar, content text views for name,
 * company, email, contact and location, five RecyclerViews, and send-mail and view-PDF rows. The
 * public constructor has mapBindings fill 18 slots from the inflated tree, and the private one
 * hands them to the superclass, links the root and marks the binding dirty. After that the binding
 * has nothing to set: executeBindings only clears the flags and setVariable keeps nothing.
 */
package telnera.com.telnera.databinding;

import android.view.View;

public class ActivityNotificationScreenBindingImpl extends ActivityNotificationScreenBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, in layout order. Slot 0 is kept for the
        // root view, so the ids take slots 1 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(telnera.com.telnera.R.id.RaToolbar, 1);
        sViewsWithIds.put(telnera.com.telnera.R.id.RaToolbarTitle, 2);
        // The slot numbers belong to this binding's map alone. ansTxtNameContent is slot 3 here
        // but slot 5 in the custom notification binding, even though both use the same id.
        sViewsWithIds.put(telnera.com.telnera.R.id.ansTxtNameContent, 3);
        sViewsWithIds.put(telnera.com.telnera.R.id.ansTxCompanyNameContent, 4);
        sViewsWithIds.put(telnera.com.telnera.R.id.ansTxEmailContent, 5);
        sViewsWithIds.put(telnera.com.telnera.R.id.ansTxtContactContent, 6);
        sViewsWithIds.put(telnera.com.telnera.R.id.ansTxtLocationContent, 7);
        sViewsWithIds.put(telnera.com.telnera.R.id.RaRecyclerView, 8);
        sViewsWithIds.put(telnera.com.telnera.R.id.RaRecyclerView2, 9);
        sViewsWithIds.put(telnera.com.telnera.R.id.RaRecyclerView3, 10);
        sViewsWithIds.put(telnera.com.telnera.R.id.RaLinear4, 11);
        sViewsWithIds.put(telnera.com.telnera.R.id.RaRecyclerView4, 12);
        sViewsWithIds.put(telnera.com.telnera.R.id.RaRecyclerView5, 13);
        sViewsWithIds.put(telnera.com.telnera.R.id.RaRelaSendmail, 14);
        sViewsWithIds.put(telnera.com.telnera.R.id.RaTxtSendIcon, 15);
        sViewsWithIds.put(telnera.com.telnera.R.id.RaRelaViewPdf, 16);
        // RaTxtPdfIcon takes the last slot, 17, so the array below holds 18 entries.
        sViewsWithIds.put(telnera.com.telnera.R.id.RaTxtPdfIcon, 17);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityNotificationScreenBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 18 is the root plus 17 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass parameter order does not follow the slots. The first argument is
     * bindings[11], RaLinear4, and the RecyclerViews come next as slots 8, 9, 10, 12 and 13,
     * skipping slot 11. A view whose type changes in the layout makes its cast throw
     * ClassCastException here.
     */
    private ActivityNotificationScreenBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Arguments follow the parameter order of
        // ActivityNotificationScreenBinding; each cast index is the slot given to that id above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root LinearLayout, kept in a field of its own.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding(root) can return
        // it.
        setRootTag(root);
        // Left last so the requested rebind sees every field set.
        invalidateAll();
    }

    /**
     * Starts from the all-ones value and replaces it with 0x1 before requesting a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True only while the flags are nonzero. They stay nonzero until executeBindings runs.
     */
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
     * Nothing is stored, and true comes back for any id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, since no field is observed and no change can require a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Touches no view. Clearing the flags under the lock is its only effect.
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
