/*
 * Collects the views of the product detail screen by id and passes them to
 * ActivityProductDetailBinding as typed fields; the layout declares no variables. A static
 * id-to-slot map sizes and guides mapBindings, and the private constructor converts the filled
 * array into the parent's arguments by slot index. The slot-to-argument order is fixed in both
 * places and must stay in step. After construction the single dirty bit moves through
 * invalidateAll, requestRebind and executeBindings, which only clears it, so the binding never
 * changes any view's content.
 */
package telnera.com.telnera.databinding;

import android.view.View;

public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding  {

    /**
     * sIncludes is null because this layout has no included layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The values must stay within 1 to 38 to fit the 39-entry array made by the public
     * constructor; a larger value would not fit in it.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, in layout order. Slot 0 is kept for the
        // root view, so the ids take slots 1 to 38.
        sViewsWithIds = new android.util.SparseIntArray();
        // ApdToolbar at slot 1 reaches the parent as the Toolbar cast of bindings[1].
        sViewsWithIds.put(telnera.com.telnera.R.id.ApdToolbar, 1);
        sViewsWithIds.put(telnera.com.telnera.R.id.apdToolbarTitle, 2);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtApdTrans, 3);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtApdCold, 4);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtApdSetting, 5);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtApdResult, 6);
        sViewsWithIds.put(telnera.com.telnera.R.id.apdRelativeParent, 7);
        // spinnerProductFamily takes slot 8 and spinnerProduct takes slot 10, yet the super call
        // passes bindings[10] before bindings[8]. The parent's argument order is independent of
        // slot order.
        sViewsWithIds.put(telnera.com.telnera.R.id.spinnerProductFamily, 8);
        sViewsWithIds.put(telnera.com.telnera.R.id.atImgProductFamily, 9);
        sViewsWithIds.put(telnera.com.telnera.R.id.spinnerProduct, 10);
        sViewsWithIds.put(telnera.com.telnera.R.id.atImgRh, 11);
        sViewsWithIds.put(telnera.com.telnera.R.id.apdTxtQuantity, 12);
        // apsEdtQuan at slot 13 is passed as the EditText bindings[13], directly after the two
        // TextViews at slots 28 and 12.
        sViewsWithIds.put(telnera.com.telnera.R.id.apsEdtQuan, 13);
        sViewsWithIds.put(telnera.com.telnera.R.id.apdLinearProductLoadPerc, 14);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtProducLoadPer, 15);
        sViewsWithIds.put(telnera.com.telnera.R.id.edtProductLoadPer, 16);
        sViewsWithIds.put(telnera.com.telnera.R.id.apdLinearDailyProductLoad, 17);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtProductDailyLoading, 18);
        sViewsWithIds.put(telnera.com.telnera.R.id.edtProductDailyLoading, 19);
        sViewsWithIds.put(telnera.com.telnera.R.id.apdLinearStorageDensity, 20);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtProductStorageDensity, 21);
        sViewsWithIds.put(telnera.com.telnera.R.id.edtProductStorageDensity, 22);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtProductIncomingTemp, 23);
        sViewsWithIds.put(telnera.com.telnera.R.id.edtProductIncomingTemp, 24);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtRoomTemp2, 25);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtProductFinalTemp, 26);
        sViewsWithIds.put(telnera.com.telnera.R.id.edtProductFinalTemp, 27);
        sViewsWithIds.put(telnera.com.telnera.R.id.apdTxtCoolingTime, 28);
        sViewsWithIds.put(telnera.com.telnera.R.id.edtProductCoolingTemp, 29);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtProductCoolingTemp, 30);
        // btnApdNext at slot 31 is the only Button, cast from bindings[31].
        sViewsWithIds.put(telnera.com.telnera.R.id.btnApdNext, 31);
        sViewsWithIds.put(telnera.com.telnera.R.id.relaAtlBottomView, 32);
        sViewsWithIds.put(telnera.com.telnera.R.id.ApdLinearNavView, 33);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtApdBack, 34);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtApdHome, 35);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtApdProfile, 36);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtApdRefresh, 37);
        sViewsWithIds.put(telnera.com.telnera.R.id.txtApdNxt, 38);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings fills the array from the views under root. Entries for ids that are not present
     * stay null, and that null reaches the parent field.
     */
    public ActivityProductDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 39 is the root plus 38 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Arguments follow the parameter order of
        // ActivityProductDetailBinding; each cast index is the slot given to that id above.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[33]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Button) bindings[31]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[16]
            , (android.widget.EditText) bindings[22]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.Spinner) bindings[10]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            );
        // The root must be a LinearLayout, because slot 0 always holds the root view and is cast
        // here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root before setRootTag ties this binding to root.
        this.mboundView0.setTag(null);
        // Registers this binding as the root's tag, so later lookups on the root find this object
        // instead of creating a new binding.
        setRootTag(root);
        // Marks the binding dirty so the first pending pass runs executeBindings.
        invalidateAll();
    }

    /**
     * The field initializer of all ones runs before this constructor body, so the call made from
     * the constructor replaces it with 1 before outside code can read it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit covers the whole binding because this layout has no variables.
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the synchronized block and queues executeBindings for a
        // later pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This reads true between invalidateAll and the next executeBindings, and false
            // afterwards.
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
     * There are no expressions to apply, so resetting the flag is the whole pass.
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
