/*
 * Holds the views of the result screen's layout and binds no data to them. The public constructor
 * has mapBindings find each id'd view into a 26-slot array. The private constructor casts those
 * slots into the base class's view fields and marks the binding dirty. The framework later runs
 * executeBindings, which only clears that mark. mDirtyFlags is the one piece of shared state, read
 * and written only inside synchronized(this).
 */
package telnera.com.telnera.databinding;

import android.view.View;

public class ResultActivityBindingImpl extends ResultActivityBinding  {

    /**
     * Left null because the layout includes no other binding layouts, so mapBindings has no
     * included layouts to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, in layout order. Slot 0 is kept for the
        // root view, so the ids take slots 1 to 25.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(telnera.com.telnera.R.id.RaToolbar, 1);
        sViewsWithIds.put(telnera.com.telnera.R.id.RaToolbarTitle, 2);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtRaTrans, 3);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtRaCold, 4);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtRaSetting, 5);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtRaResult, 6);
        sViewsWithIds.put(telnera.com.telnera.R.id.RaRecyclerView, 7);
        sViewsWithIds.put(telnera.com.telnera.R.id.RaRecyclerView2, 8);
        sViewsWithIds.put(telnera.com.telnera.R.id.RaRecyclerView3, 9);
        sViewsWithIds.put(telnera.com.telnera.R.id.RaLinear4, 10);
        sViewsWithIds.put(telnera.com.telnera.R.id.RaRecyclerView4, 11);
        sViewsWithIds.put(telnera.com.telnera.R.id.RaRecyclerView5, 12);
        sViewsWithIds.put(telnera.com.telnera.R.id.RaLinear6, 13);
        sViewsWithIds.put(telnera.com.telnera.R.id.RaRecyclerView6, 14);
        sViewsWithIds.put(telnera.com.telnera.R.id.RaLinear7, 15);
        sViewsWithIds.put(telnera.com.telnera.R.id.RaRecyclerView7, 16);
        sViewsWithIds.put(telnera.com.telnera.R.id.RaRelaSendmail, 17);
        sViewsWithIds.put(telnera.com.telnera.R.id.RaTxtSendIcon, 18);
        sViewsWithIds.put(telnera.com.telnera.R.id.RaRelaViewPdf, 19);
        sViewsWithIds.put(telnera.com.telnera.R.id.RaTxtPdfIcon, 20);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtRaBack, 21);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtRaHome, 22);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtRaProfile, 23);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtRaRefresh, 24);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtRaNxt, 25);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    /**
     * Entry point for inflating or binding an existing view tree; the views are looked up once
     * here and then kept in fields.
     */
    public ResultActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 26 is the root plus 25 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    /**
     * Kept private so that the bindings array always comes from mapBindings with the 26-slot size
     * and id mapping above.
     */
    private ResultActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Arguments follow the parameter order of
        // ResultActivityBinding; each cast index is the slot given to that id above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.support.v7.widget.RecyclerView) bindings[8]
            , (android.support.v7.widget.RecyclerView) bindings[9]
            , (android.support.v7.widget.RecyclerView) bindings[11]
            , (android.support.v7.widget.RecyclerView) bindings[12]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 holds the root LinearLayout, which has no id of its own, so the binding keeps it
        // in its own field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and asks for a rebind, so the screen has a first bind pending
        // once it is built.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables to track separately.
                // Before this line the field still holds all ones from its initializer.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later rather than calling it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the flags
            // to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so nothing is stored, and any id gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the 0 passed to super), so no change is ever
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so running the bindings only clears the flags,
            // and hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
