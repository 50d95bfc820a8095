/*
 * Holds the views of the login layout so a screen can reach each one by field. The root is a
 * ScrollView with name, phone and email fields, a sign-in button, Facebook and Google sign-in
 * buttons, a terms line and a skip link. mapBindings fills 18 slots once, and the private
 * constructor hands them to the superclass in its parameter order. The dirty flags only record
 * whether a rebind is pending, because executeBindings sets no view.
 */
package telnera.com.telnera.databinding;

import android.view.View;

public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, in layout order. Slot 0 is kept for the
        // root view, so the ids take slots 1 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(telnera.com.telnera.R.id.amLogo, 1);
        sViewsWithIds.put(telnera.com.telnera.R.id.amLayName, 2);
        sViewsWithIds.put(telnera.com.telnera.R.id.amtxtName, 3);
        sViewsWithIds.put(telnera.com.telnera.R.id.amName, 4);
        sViewsWithIds.put(telnera.com.telnera.R.id.amLayPhone, 5);
        sViewsWithIds.put(telnera.com.telnera.R.id.amtxtPhone, 6);
        sViewsWithIds.put(telnera.com.telnera.R.id.amPhone, 7);
        sViewsWithIds.put(telnera.com.telnera.R.id.amLayEmail, 8);
        sViewsWithIds.put(telnera.com.telnera.R.id.amtxtemail, 9);
        sViewsWithIds.put(telnera.com.telnera.R.id.amEmail, 10);
        sViewsWithIds.put(telnera.com.telnera.R.id.amRelativeSignIn, 11);
        sViewsWithIds.put(telnera.com.telnera.R.id.amBtnSignIn, 12);
        sViewsWithIds.put(telnera.com.telnera.R.id.loginButton, 13);
        sViewsWithIds.put(telnera.com.telnera.R.id.signInButton, 14);
        sViewsWithIds.put(telnera.com.telnera.R.id.amLayTerms, 15);
        sViewsWithIds.put(telnera.com.telnera.R.id.amTxtTermsCond, 16);
        // amTxtSkip takes the last slot, 17, so mapBindings needs an array of 18 entries.
        sViewsWithIds.put(telnera.com.telnera.R.id.amTxtSkip, 17);
    }
    // views
    private final android.widget.ScrollView mboundView0;

    public ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 18 is the root plus 17 id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass parameters, not the slots. The first argument is
     * bindings[12], the amBtnSignIn button, and the second is bindings[10], the amEmail field.
     * Swapping two arguments of the same type would still compile but would bind the wrong view.
     */
    private ActivityLoginBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Arguments follow the parameter order of
        // ActivityLoginBinding; each cast index is the slot given to that id above.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (com.facebook.login.widget.LoginButton) bindings[13]
            , (com.google.android.gms.common.SignInButton) bindings[14]
            );
        // Slot 0 holds the layout's root, so this cast fails if the root ever stops being a
        // ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Comes after setRootTag so the rebind it requests starts from a binding already linked to
        // its root.
        invalidateAll();
    }

    /**
     * Sets the flags to 0x1 under the lock, then requests a rebind. The constructor relies on this
     * to leave one pass pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment the field is created (all ones) until executeBindings has
     * cleared it.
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
     * Keeps no variable for any id and still reports true.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, because no fields are observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets no view and only marks the binding as up to date.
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
