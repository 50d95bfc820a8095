/*
 * Exposes each widget of the activity_product_detail layout as a final field and supplies
 * factories that produce such a binding by inflation or by attaching to an existing view. The
 * short inflate and bind forms obtain the default component from DataBindingUtil and delegate.
 * Only the deprecated, component-taking forms reach ViewDataBinding with the layout id
 * R.layout.activity_product_detail. After construction the object only holds references, and no
 * field is ever reassigned.
 */
package telnera.com.telnera.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import telnera.com.telnera.R;

/**
 * Cannot be instantiated directly, because it is abstract and its constructor is protected;
 * inflate and bind return instances of a concrete subclass of it.
 */
public abstract class ActivityProductDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null, set once by the constructor from its matching
   * parameter and readable without a null check afterwards.
   */
  @NonNull
  public final LinearLayout ApdLinearNavView;

  @NonNull
  public final Toolbar ApdToolbar;

  @NonNull
  public final LinearLayout apdLinearDailyProductLoad;

  @NonNull
  public final LinearLayout apdLinearProductLoadPerc;

  @NonNull
  public final LinearLayout apdLinearStorageDensity;

  @NonNull
  public final RelativeLayout apdRelativeParent;

  @NonNull
  public final TextView apdToolbarTitle;

  @NonNull
  public final TextView apdTxtCoolingTime;

  @NonNull
  public final TextView apdTxtQuantity;

  @NonNull
  public final EditText apsEdtQuan;

  @NonNull
  public final ImageView atImgProductFamily;

  @NonNull
  public final ImageView atImgRh;

  @NonNull
  public final Button btnApdNext;

  @NonNull
  public final EditText edtProductCoolingTemp;

  @NonNull
  public final EditText edtProductDailyLoading;

  @NonNull
  public final EditText edtProductFinalTemp;

  @NonNull
  public final EditText edtProductIncomingTemp;

  @NonNull
  public final EditText edtProductLoadPer;

  @NonNull
  public final EditText edtProductStorageDensity;

  @NonNull
  public final RelativeLayout relaAtlBottomView;

  /**
   * This is one of two Spinner fields; each refers to its own widget, and the binding keeps no
   * selected value, so any selection must be read from the Spinner itself.
   */
  @NonNull
  public final Spinner spinnerProduct;

  @NonNull
  public final Spinner spinnerProductFamily;

  @NonNull
  public final TextView txtApdBack;

  @NonNull
  public final TextView txtApdCold;

  @NonNull
  public final TextView txtApdHome;

  @NonNull
  public final TextView txtApdNxt;

  @NonNull
  public final TextView txtApdProfile;

  @NonNull
  public final TextView txtApdRefresh;

  @NonNull
  public final TextView txtApdResult;

  @NonNull
  public final TextView txtApdSetting;

  @NonNull
  public final TextView txtApdTrans;

  @NonNull
  public final TextView txtProducLoadPer;

  @NonNull
  public final TextView txtProductCoolingTemp;

  @NonNull
  public final TextView txtProductDailyLoading;

  @NonNull
  public final TextView txtProductFinalTemp;

  @NonNull
  public final TextView txtProductIncomingTemp;

  @NonNull
  public final TextView txtProductStorageDensity;

  @NonNull
  public final TextView txtRoomTemp2;

  /**
   * Arguments arrive in the same order as the fields are declared. With nineteen TextViews, seven
   * EditTexts, four LinearLayouts and two each of RelativeLayout, ImageView and Spinner, a swapped
   * pair of the same type compiles silently and points a field at the wrong widget.
   */
  protected ActivityProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ApdLinearNavView, Toolbar ApdToolbar, LinearLayout apdLinearDailyProductLoad,
      LinearLayout apdLinearProductLoadPerc, LinearLayout apdLinearStorageDensity,
      RelativeLayout apdRelativeParent, TextView apdToolbarTitle, TextView apdTxtCoolingTime,
      TextView apdTxtQuantity, EditText apsEdtQuan, ImageView atImgProductFamily, ImageView atImgRh,
      Button btnApdNext, EditText edtProductCoolingTemp, EditText edtProductDailyLoading,
      EditText edtProductFinalTemp, EditText edtProductIncomingTemp, EditText edtProductLoadPer,
      EditText edtProductStorageDensity, RelativeLayout relaAtlBottomView, Spinner spinnerProduct,
      Spinner spinnerProductFamily, TextView txtApdBack, TextView txtApdCold, TextView txtApdHome,
      TextView txtApdNxt, TextView txtApdProfile, TextView txtApdRefresh, TextView txtApdResult,
      TextView txtApdSetting, TextView txtApdTrans, TextView txtProducLoadPer,
      TextView txtProductCoolingTemp, TextView txtProductDailyLoading, TextView txtProductFinalTemp,
      TextView txtProductIncomingTemp, TextView txtProductStorageDensity, TextView txtRoomTemp2) {
    // Must precede the field assignments under Java rules; the base class keeps the component,
    // root view and local field count it uses for its own bookkeeping.
    super(_bindingComponent, _root, _localFieldCount);
    this.ApdLinearNavView = ApdLinearNavView;
    this.ApdToolbar = ApdToolbar;
    this.apdLinearDailyProductLoad = apdLinearDailyProductLoad;
    this.apdLinearProductLoadPerc = apdLinearProductLoadPerc;
    this.apdLinearStorageDensity = apdLinearStorageDensity;
    this.apdRelativeParent = apdRelativeParent;
    this.apdToolbarTitle = apdToolbarTitle;
    this.apdTxtCoolingTime = apdTxtCoolingTime;
    this.apdTxtQuantity = apdTxtQuantity;
    this.apsEdtQuan = apsEdtQuan;
    this.atImgProductFamily = atImgProductFamily;
    this.atImgRh = atImgRh;
    this.btnApdNext = btnApdNext;
    this.edtProductCoolingTemp = edtProductCoolingTemp;
    this.edtProductDailyLoading = edtProductDailyLoading;
    this.edtProductFinalTemp = edtProductFinalTemp;
    this.edtProductIncomingTemp = edtProductIncomingTemp;
    this.edtProductLoadPer = edtProductLoadPer;
    this.edtProductStorageDensity = edtProductStorageDensity;
    this.relaAtlBottomView = relaAtlBottomView;
    this.spinnerProduct = spinnerProduct;
    this.spinnerProductFamily = spinnerProductFamily;
    this.txtApdBack = txtApdBack;
    this.txtApdCold = txtApdCold;
    this.txtApdHome = txtApdHome;
    this.txtApdNxt = txtApdNxt;
    this.txtApdProfile = txtApdProfile;
    this.txtApdRefresh = txtApdRefresh;
    this.txtApdResult = txtApdResult;
    this.txtApdSetting = txtApdSetting;
    this.txtApdTrans = txtApdTrans;
    this.txtProducLoadPer = txtProducLoadPer;
    this.txtProductCoolingTemp = txtProductCoolingTemp;
    this.txtProductDailyLoading = txtProductDailyLoading;
    this.txtProductFinalTemp = txtProductFinalTemp;
    this.txtProductIncomingTemp = txtProductIncomingTemp;
    this.txtProductStorageDensity = txtProductStorageDensity;
    this.txtRoomTemp2 = txtRoomTemp2;
  }

  /**
   * Creates a new hierarchy from the layout. A non-null root provides layout parameters for the
   * top view, and the hierarchy is added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that performs the inflation for the overload above; the component may be null
   * and is forwarded unchanged.
   */
  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, root, attachToRoot, component);
  }

  /**
   * Produces a detached hierarchy with no parent, which the caller must place somewhere before it
   * appears on screen.
   */
  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so, as LayoutInflater does for any null
    // parent, the layout_ attributes on the top element yield no layout parameters.
    return ViewDataBinding.<ActivityProductDetailBinding>inflateInternal(inflater, R.layout.activity_product_detail, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from activity_product_detail instead of inflating a
   * new one; unlike the inflate overloads, the result is not annotated non-null.
   */
  public static ActivityProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base-class bind returns a ViewDataBinding, so the cast narrows it to this type; it fails
    // with a ClassCastException if the binding for this layout id is of another class.
    return (ActivityProductDetailBinding)bind(component, view, R.layout.activity_product_detail);
  }
}
