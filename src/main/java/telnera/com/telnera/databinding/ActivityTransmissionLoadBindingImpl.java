/*
 * Wraps the transmission load screen's layout so that its 22 id-bearing views can be reached as
 * typed fields: a support Toolbar, ten TextViews, six EditTexts, four Spinners and a Button. The
 * public constructor fills a 23-slot array through mapBindings from the static id table, and the
 * private constructor casts the slots in the parameter order of ActivityTransmissionLoadBinding.
 * Nothing is data-bound, so the only state is mDirtyFlags, which invalidateAll sets to 1,
 * hasPendingBindings tests and executeBindings resets to 0.
 */
package telnera.com.telnera.databinding;

import android.view.View;

public class ActivityTransmissionLoadBindingImpl extends ActivityTransmissionLoadBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null value means no included layouts are mapped, so all 22 slots come from this
        // layout.
        sIncludes = null;
        // Maps view ids to slots in the bindings array, in layout order. Slot 0 is kept for the
        // root view, so the ids take slots 1 to 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(telnera.com.telnera.R.id.atlToolbar, 1);
        sViewsWithIds.put(telnera.com.telnera.R.id.atltoolbarTitle, 2);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtAtlTrans, 3);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtAtlCold, 4);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtAtlSetting, 5);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtAtlResult, 6);
        sViewsWithIds.put(telnera.com.telnera.R.id.edtLength, 7);
        sViewsWithIds.put(telnera.com.telnera.R.id.edtWidth, 8);
        sViewsWithIds.put(telnera.com.telnera.R.id.edtHeight, 9);
        sViewsWithIds.put(telnera.com.telnera.R.id.edtRoomTemp, 10);
        sViewsWithIds.put(telnera.com.telnera.R.id.edtRoomRh, 11);
        sViewsWithIds.put(telnera.com.telnera.R.id.spinnerRoomLocation, 12);
        sViewsWithIds.put(telnera.com.telnera.R.id.spinnerInsulation, 13);
        sViewsWithIds.put(telnera.com.telnera.R.id.spinnerInsulationThick, 14);
        sViewsWithIds.put(telnera.com.telnera.R.id.edtAmbientTemp, 15);
        sViewsWithIds.put(telnera.com.telnera.R.id.spinnerRh, 16);
        sViewsWithIds.put(telnera.com.telnera.R.id.btnAtlNext, 17);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtAtlBack, 18);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtAtlHome, 19);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtAtlProfile, 20);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtAtlRefresh, 21);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtAtlNxt, 22);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityTransmissionLoadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 23 is the root plus 22 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Argument order differs from slot order: the Button in slot 17 comes third and the EditText
     * in slot 15 fourth. If an id is moved or added, both the table and this list must change
     * together, or a cast fails with ClassCastException.
     */
    private ActivityTransmissionLoadBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Arguments follow the parameter order of
        // ActivityTransmissionLoadBinding; each cast index is the slot given to that id above.
        super(bindingComponent, root, 0
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[17]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[8]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.Spinner) bindings[14]
            , (android.widget.Spinner) bindings[16]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 is the root, so this cast needs the layout root to be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can be looked up from the view.
        setRootTag(root);
        // The field initialiser has already set all bits, and this call narrows the flag to 1 and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested outside the synchronized block, so the lock is held only while
        // the flag is written.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, which holds from construction until the first
        // executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variableId, and the passed value is neither checked nor kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so a rebind only resets the flag and leaves every view as it
        // is.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
