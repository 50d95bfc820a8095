/*
 * Finds the views of one screen's layout by id and gives them to ActivityOtherDetailBinding as
 * typed fields, with no variables or expressions to evaluate. The static map assigns each id a
 * slot. The public constructor has mapBindings fill an array of that size from the root view, and
 * the private constructor casts each slot into the parent constructor, tags the root and marks the
 * binding dirty. The dirty flag is the only state, and it is read and written under the instance
 * lock: invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings only clears it.
 */
package telnera.com.telnera.databinding;

import android.view.View;

public class ActivityOtherDetailBindingImpl extends ActivityOtherDetailBinding  {

    /**
     * sIncludes is null because this layout has no included layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The keys are R.id values and the values are indexes into the bindings array. A view id added
     * to the layout without an entry here is not captured. A slot number changed here must also be
     * changed at the matching bindings[] index in the private constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, in layout order. Slot 0 is kept for the
        // root view, so the ids take slots 1 to 39.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 holds the toolbar, which the private constructor reads back as bindings[1] and
        // casts to Toolbar.
        sViewsWithIds.put(telnera.com.telnera.R.id.AodToolbar, 1);
        sViewsWithIds.put(telnera.com.telnera.R.id.AodToolbarTitle, 2);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtAodTrans, 3);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtAodCold, 4);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtAodSetting, 5);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtAodResult, 6);
        sViewsWithIds.put(telnera.com.telnera.R.id.aodCardView2, 7);
        sViewsWithIds.put(telnera.com.telnera.R.id.aodLinearPerson, 8);
        // For example, edtOtherNoOfPerson takes slot 9, so the EditText passed as bindings[9]
        // becomes that field.
        sViewsWithIds.put(telnera.com.telnera.R.id.edtOtherNoOfPerson, 9);
        sViewsWithIds.put(telnera.com.telnera.R.id.aodLinearWorkingHrs, 10);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtWorkHrs, 11);
        sViewsWithIds.put(telnera.com.telnera.R.id.edtWorkHrs, 12);
        sViewsWithIds.put(telnera.com.telnera.R.id.aodLinearPowerM0tor, 13);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtOtherTotRatedPower, 14);
        sViewsWithIds.put(telnera.com.telnera.R.id.edtOtherTotRatedPower, 15);
        sViewsWithIds.put(telnera.com.telnera.R.id.aodLinearMotorRunHrs, 16);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtMotorRunHrs, 17);
        sViewsWithIds.put(telnera.com.telnera.R.id.edtMotorRunHrs, 18);
        sViewsWithIds.put(telnera.com.telnera.R.id.aodLinearLightining, 19);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtLightIrradiance, 20);
        sViewsWithIds.put(telnera.com.telnera.R.id.edtLightIrradiance, 21);
        sViewsWithIds.put(telnera.com.telnera.R.id.aodLinearOperateHrs, 22);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtOperatingHrs, 23);
        sViewsWithIds.put(telnera.com.telnera.R.id.edtOperatingHrs, 24);
        sViewsWithIds.put(telnera.com.telnera.R.id.aodLinearCompressor, 25);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtCompOperatingHrs, 26);
        sViewsWithIds.put(telnera.com.telnera.R.id.edtCompOperatingHrs, 27);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtSafteyFact, 28);
        sViewsWithIds.put(telnera.com.telnera.R.id.edtSafteyfact, 29);
        // This is the only Spinner in the map; its slot 30 comes back as the Spinner cast of
        // bindings[30].
        sViewsWithIds.put(telnera.com.telnera.R.id.spinnerFreq, 30);
        sViewsWithIds.put(telnera.com.telnera.R.id.atImgRh, 31);
        sViewsWithIds.put(telnera.com.telnera.R.id.btnAodNext, 32);
        sViewsWithIds.put(telnera.com.telnera.R.id.relaAodBottomView, 33);
        sViewsWithIds.put(telnera.com.telnera.R.id.AodLinearNavView, 34);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtAodBack, 35);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtAodHome, 36);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtAodProfile, 37);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtAodRefresh, 38);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtAodNxt, 39);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and stores each view whose id appears in
     * sViewsWithIds at that id's slot. A slot whose id is not found stays null, and so does the
     * parent field that receives it.
     */
    public ActivityOtherDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 40 is the root plus 39 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityOtherDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Arguments follow the parameter order of
        // ActivityOtherDetailBinding; each cast index is the slot given to that id above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[34]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.support.v7.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.Button) bindings[32]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[12]
            , (android.widget.RelativeLayout) bindings[33]
            , (android.widget.Spinner) bindings[30]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[11]
            );
        // Slot 0 is the root itself, so the layout's root must be a LinearLayout or this cast
        // throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root before setRootTag ties this binding to root.
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root view, so a later lookup of the binding for
        // that view returns this same object.
        setRootTag(root);
        // Marks the binding dirty so the first pending pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags against concurrent access; requestRebind runs only after the
        // lock is released.
        synchronized(this) {
                // One bit covers the whole binding because this layout has no variables.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules a later pass that calls executeBindings rather than running it
        // now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so this is true from construction until the
            // first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored for any variableId, and the result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a field change never triggers a rebind.
        return false;
    }

    /**
     * No view is written because nothing in the layout is bound to an expression; the pass only
     * resets the dirty state, so hasPendingBindings turns false.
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
