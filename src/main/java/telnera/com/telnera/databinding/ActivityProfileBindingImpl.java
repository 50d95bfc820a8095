/*
 * Holds the views of the profile layout: edit and save controls, a profile image with an upload
 * label, five labelled inputs for name, company, phone, email and address, a notes line, a save
 * button, and a bottom bar with back, home, profile, refresh and next. mapBindings fills 29 slots
 * once, and the private constructor passes them to the superclass in its parameter order. The
 * dirty flags only show whether a rebind is pending, because executeBindings sets no view and
 * setVariable keeps nothing.
 */
package telnera.com.telnera.databinding;

import android.view.View;

public class ActivityProfileBindingImpl extends ActivityProfileBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, in layout order. Slot 0 is kept for the
        // root view, so the ids take slots 1 to 28.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(telnera.com.telnera.R.id.apTxtEdit, 1);
        sViewsWithIds.put(telnera.com.telnera.R.id.apTxtSave, 2);
        sViewsWithIds.put(telnera.com.telnera.R.id.aprelative, 3);
        sViewsWithIds.put(telnera.com.telnera.R.id.apImgImageView, 4);
        sViewsWithIds.put(telnera.com.telnera.R.id.apTxtUploadImg, 5);
        sViewsWithIds.put(telnera.com.telnera.R.id.apTxtProfNameIcon, 6);
        // Each input uses three slots in a row, icon, TextInputLayout and then edit field: for
        // name these are slots 6, 7 and 8, and for company 9, 10 and 11.
        sViewsWithIds.put(telnera.com.telnera.R.id.textInputLayoutName, 7);
        sViewsWithIds.put(telnera.com.telnera.R.id.apEdtProfName, 8);
        sViewsWithIds.put(telnera.com.telnera.R.id.apTxtProfCompanyNameIcon, 9);
        sViewsWithIds.put(telnera.com.telnera.R.id.textInputLayoutCompanyName, 10);
        sViewsWithIds.put(telnera.com.telnera.R.id.apEdtProfCompanyName, 11);
        sViewsWithIds.put(telnera.com.telnera.R.id.apTxtProfPhoneIcon, 12);
        sViewsWithIds.put(telnera.com.telnera.R.id.textInputLayoutPhone, 13);
        sViewsWithIds.put(telnera.com.telnera.R.id.apEdtPhone, 14);
        sViewsWithIds.put(telnera.com.telnera.R.id.apTxtProfEmailIcon, 15);
        sViewsWithIds.put(telnera.com.telnera.R.id.textInputLayoutEmail, 16);
        sViewsWithIds.put(telnera.com.telnera.R.id.apEdtEmail, 17);
        sViewsWithIds.put(telnera.com.telnera.R.id.apTxtProfAddressIcon, 18);
        sViewsWithIds.put(telnera.com.telnera.R.id.textInputLayoutAddress, 19);
        sViewsWithIds.put(telnera.com.telnera.R.id.apEdtAddress, 20);
        sViewsWithIds.put(telnera.com.telnera.R.id.apTxtNotes, 21);
        sViewsWithIds.put(telnera.com.telnera.R.id.apBtnSave, 22);
        sViewsWithIds.put(telnera.com.telnera.R.id.relaApBottomView, 23);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtApBack, 24);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtApHome, 25);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtApProfile, 26);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtApRefresh, 27);
        // txtApNxt takes the last slot, 28, so mapBindings gets an array of 29 entries.
        sViewsWithIds.put(telnera.com.telnera.R.id.txtApNxt, 28);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ActivityProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 29 is the root plus 28 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * The superclass order differs from the slots. The first argument is bindings[22], apBtnSave.
     * The five edit fields follow as address, email, phone, company and name (slots 20, 17, 14, 11
     * and 8), and the TextInputLayouts as slots 19, 10, 16, 7 and 13. The bottom bar passes 24,
     * 25, 28, 26 and 27, so next comes before profile. Swapping same-typed arguments would compile
     * but bind the wrong view, and a view whose type changes throws ClassCastException here.
     */
    private ActivityProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Arguments follow the parameter order of
        // ActivityProfileBinding; each cast index is the slot given to that id above.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[22]
            , (android.support.design.widget.TextInputEditText) bindings[20]
            , (android.support.design.widget.TextInputEditText) bindings[17]
            , (android.support.design.widget.TextInputEditText) bindings[14]
            , (android.support.design.widget.TextInputEditText) bindings[11]
            , (android.support.design.widget.TextInputEditText) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.support.design.widget.TextInputLayout) bindings[19]
            , (android.support.design.widget.TextInputLayout) bindings[10]
            , (android.support.design.widget.TextInputLayout) bindings[16]
            , (android.support.design.widget.TextInputLayout) bindings[7]
            , (android.support.design.widget.TextInputLayout) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            );
        // Slot 0 is the root LinearLayout, which is not among the superclass arguments.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so that DataBindingUtil.getBinding can find it from
        // the root.
        setRootTag(root);
        // Runs after every field and the root tag are set, so the rebind it requests finds a
        // complete binding.
        invalidateAll();
    }

    /**
     * Replaces the all-ones starting value with 0x1 and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        // Reads and writes of the long flags happen under the instance lock, so no reader sees a
        // half-written value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true until executeBindings has set the flags to 0.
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
     * Stores nothing for any id and always returns true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false: the 0 passed to the superclass means there are no observed fields whose change
     * could call for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Updates no view. Its only effect is clearing the flags, which makes hasPendingBindings false
     * until invalidateAll runs again.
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
