/*
 * Declares typed view fields for the activity_transmission_load layout and the static entry points
 * that produce them. The inflate methods inflate that layout through
 * ViewDataBinding.inflateInternal and cast the result. The bind methods return the binding for a
 * view already inflated from it. The non-deprecated overloads fill in DataBindingUtil's default
 * component and then delegate to a deprecated overload. Because the class is abstract and its
 * constructor is protected, a subclass must supply every view, and each view is stored once in a
 * final field so callers reach it without a lookup.
 */
package telnera.com.telnera.databinding;

/**
 * Abstract holder for the views of activity_transmission_load: the room and ambient inputs of
 * LoadActivity, its toolbar, the step icons and the bottom bar. Each field is final and set once
 * in the constructor.
 */
public abstract class ActivityTransmissionLoadBinding extends android.databinding.ViewDataBinding {

    /**
     * The fields are public and final, so callers read the views directly and none can be replaced
     * after construction. Each field holds whatever view the subclass passed in, including null.
     */
    public final android.support.v7.widget.Toolbar atlToolbar;
    public final android.widget.TextView atltoolbarTitle;
    public final android.widget.Button btnAtlNext;
    public final android.widget.EditText edtAmbientTemp;
    public final android.widget.EditText edtHeight;
    public final android.widget.EditText edtLength;
    public final android.widget.EditText edtRoomRh;
    public final android.widget.EditText edtRoomTemp;
    public final android.widget.EditText edtWidth;
    public final android.widget.Spinner spinnerInsulation;
    public final android.widget.Spinner spinnerInsulationThick;
    public final android.widget.Spinner spinnerRh;
    public final android.widget.Spinner spinnerRoomLocation;
    public final android.widget.TextView txtAtlBack;
    public final android.widget.TextView txtAtlCold;
    public final android.widget.TextView txtAtlHome;
    public final android.widget.TextView txtAtlNxt;
    public final android.widget.TextView txtAtlProfile;
    public final android.widget.TextView txtAtlRefresh;
    public final android.widget.TextView txtAtlResult;
    public final android.widget.TextView txtAtlSetting;
    public final android.widget.TextView txtAtlTrans;
    /**
     * A subclass passes the views in, in the order of the fields above.
     */
    protected ActivityTransmissionLoadBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v7.widget.Toolbar atlToolbar
        , android.widget.TextView atltoolbarTitle
        , android.widget.Button btnAtlNext
        , android.widget.EditText edtAmbientTemp
        , android.widget.EditText edtHeight
        , android.widget.EditText edtLength
        , android.widget.EditText edtRoomRh
        , android.widget.EditText edtRoomTemp
        , android.widget.EditText edtWidth
        , android.widget.Spinner spinnerInsulation
        , android.widget.Spinner spinnerInsulationThick
        , android.widget.Spinner spinnerRh
        , android.widget.Spinner spinnerRoomLocation
        , android.widget.TextView txtAtlBack
        , android.widget.TextView txtAtlCold
        , android.widget.TextView txtAtlHome
        , android.widget.TextView txtAtlNxt
        , android.widget.TextView txtAtlProfile
        , android.widget.TextView txtAtlRefresh
        , android.widget.TextView txtAtlResult
        , android.widget.TextView txtAtlSetting
        , android.widget.TextView txtAtlTrans
    ) {
        // ViewDataBinding receives the component, root and local field count first, because Java
        // requires the super call to come before the field assignments.
        super(_bindingComponent, _root, _localFieldCount);
        this.atlToolbar = atlToolbar;
        this.atltoolbarTitle = atltoolbarTitle;
        this.btnAtlNext = btnAtlNext;
        this.edtAmbientTemp = edtAmbientTemp;
        this.edtHeight = edtHeight;
        this.edtLength = edtLength;
        this.edtRoomRh = edtRoomRh;
        this.edtRoomTemp = edtRoomTemp;
        this.edtWidth = edtWidth;
        this.spinnerInsulation = spinnerInsulation;
        this.spinnerInsulationThick = spinnerInsulationThick;
        this.spinnerRh = spinnerRh;
        this.spinnerRoomLocation = spinnerRoomLocation;
        this.txtAtlBack = txtAtlBack;
        this.txtAtlCold = txtAtlCold;
        this.txtAtlHome = txtAtlHome;
        this.txtAtlNxt = txtAtlNxt;
        this.txtAtlProfile = txtAtlProfile;
        this.txtAtlRefresh = txtAtlRefresh;
        this.txtAtlResult = txtAtlResult;
        this.txtAtlSetting = txtAtlSetting;
        this.txtAtlTrans = txtAtlTrans;
    }
    /**
     * Takes the component DataBindingUtil currently holds as default and forwards to the
     * four-argument overload.
     */
    public static ActivityTransmissionLoadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Always inflates activity_transmission_load. The cast fails if that layout maps to another binding class.
     */
    @Deprecated
    public static ActivityTransmissionLoadBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // inflateInternal inflates the layout under root, attaches it only when attachToRoot is
        // true, and returns the binding created for the new hierarchy.
        return (ActivityTransmissionLoadBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, telnera.com.telnera.R.layout.activity_transmission_load, root, attachToRoot, bindingComponent);
    }
    /**
     * Has no parent argument, so the two-argument overload inflates with a null root and returns
     * the result unattached.
     */
    public static ActivityTransmissionLoadBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTransmissionLoadBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        // A null root with attachToRoot false returns the new hierarchy unattached.
        return (ActivityTransmissionLoadBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, telnera.com.telnera.R.layout.activity_transmission_load, null, false, bindingComponent);
    }
    /**
     * Passes the default component and forwards to the deprecated two-argument bind.
     */
    public static ActivityTransmissionLoadBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The explicit bindingComponent overload is marked deprecated; callers are expected to use the
     * one-argument form, which supplies the default component.
     */
    @Deprecated
    public static ActivityTransmissionLoadBinding bind(android.view.View view, Object bindingComponent) {
        // Looks up the binding for a view that is already inflated, keyed by the same layout id.
        return (ActivityTransmissionLoadBinding)bind(bindingComponent, view, telnera.com.telnera.R.layout.activity_transmission_load);
    }
}
