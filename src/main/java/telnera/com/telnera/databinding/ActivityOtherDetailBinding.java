/*
 * Gives typed, direct access to the widgets of the activity_other_detail layout, and offers static
 * ways to get that access either by inflating the layout or by binding to a view tree already
 * inflated from it. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its component-taking twin. Only those
 * twins pass R.layout.activity_other_detail on to ViewDataBinding. Every view field is final and
 * written once in the constructor, so the same widget references hold for the binding's whole
 * life.
 */
package telnera.com.telnera.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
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
 * Abstract, with a protected constructor, so no caller can create it with new; the objects that
 * inflate and bind hand back are instances of a concrete subclass.
 */
public abstract class ActivityOtherDetailBinding extends ViewDataBinding {
  /**
   * Like every view field below, this one is final and annotated non-null: it is assigned exactly
   * once in the constructor, and callers may use it without a null check.
   */
  @NonNull
  public final LinearLayout AodLinearNavView;

  @NonNull
  public final Toolbar AodToolbar;

  @NonNull
  public final TextView AodToolbarTitle;

  @NonNull
  public final CardView aodCardView2;

  @NonNull
  public final LinearLayout aodLinearCompressor;

  @NonNull
  public final LinearLayout aodLinearLightining;

  @NonNull
  public final LinearLayout aodLinearMotorRunHrs;

  @NonNull
  public final LinearLayout aodLinearOperateHrs;

  @NonNull
  public final LinearLayout aodLinearPerson;

  @NonNull
  public final LinearLayout aodLinearPowerM0tor;

  @NonNull
  public final LinearLayout aodLinearWorkingHrs;

  @NonNull
  public final ImageView atImgRh;

  @NonNull
  public final Button btnAodNext;

  @NonNull
  public final EditText edtCompOperatingHrs;

  @NonNull
  public final EditText edtLightIrradiance;

  @NonNull
  public final EditText edtMotorRunHrs;

  @NonNull
  public final EditText edtOperatingHrs;

  @NonNull
  public final EditText edtOtherNoOfPerson;

  @NonNull
  public final EditText edtOtherTotRatedPower;

  @NonNull
  public final EditText edtSafteyfact;

  @NonNull
  public final EditText edtWorkHrs;

  @NonNull
  public final RelativeLayout relaAodBottomView;

  /**
   * The only Spinner in this binding; the binding stores just the widget reference and no
   * selection, so the chosen item is read from the widget itself.
   */
  @NonNull
  public final Spinner spinnerFreq;

  @NonNull
  public final TextView txtAodBack;

  @NonNull
  public final TextView txtAodCold;

  @NonNull
  public final TextView txtAodHome;

  @NonNull
  public final TextView txtAodNxt;

  @NonNull
  public final TextView txtAodProfile;

  @NonNull
  public final TextView txtAodRefresh;

  @NonNull
  public final TextView txtAodResult;

  @NonNull
  public final TextView txtAodSetting;

  @NonNull
  public final TextView txtAodTrans;

  @NonNull
  public final TextView txtCompOperatingHrs;

  @NonNull
  public final TextView txtLightIrradiance;

  @NonNull
  public final TextView txtMotorRunHrs;

  @NonNull
  public final TextView txtOperatingHrs;

  @NonNull
  public final TextView txtOtherTotRatedPower;

  @NonNull
  public final TextView txtSafteyFact;

  @NonNull
  public final TextView txtWorkHrs;

  /**
   * Parameters are positional and follow the field order, and many share a type: eight
   * LinearLayouts, eight EditTexts and seventeen TextViews. Swapping two of the same type still
   * compiles but wires the wrong widget to a field.
   */
  protected ActivityOtherDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout AodLinearNavView, Toolbar AodToolbar, TextView AodToolbarTitle,
      CardView aodCardView2, LinearLayout aodLinearCompressor, LinearLayout aodLinearLightining,
      LinearLayout aodLinearMotorRunHrs, LinearLayout aodLinearOperateHrs,
      LinearLayout aodLinearPerson, LinearLayout aodLinearPowerM0tor,
      LinearLayout aodLinearWorkingHrs, ImageView atImgRh, Button btnAodNext,
      EditText edtCompOperatingHrs, EditText edtLightIrradiance, EditText edtMotorRunHrs,
      EditText edtOperatingHrs, EditText edtOtherNoOfPerson, EditText edtOtherTotRatedPower,
      EditText edtSafteyfact, EditText edtWorkHrs, RelativeLayout relaAodBottomView,
      Spinner spinnerFreq, TextView txtAodBack, TextView txtAodCold, TextView txtAodHome,
      TextView txtAodNxt, TextView txtAodProfile, TextView txtAodRefresh, TextView txtAodResult,
      TextView txtAodSetting, TextView txtAodTrans, TextView txtCompOperatingHrs,
      TextView txtLightIrradiance, TextView txtMotorRunHrs, TextView txtOperatingHrs,
      TextView txtOtherTotRatedPower, TextView txtSafteyFact, TextView txtWorkHrs) {
    // Java requires this call first, so the base class records the binding component, the root
    // view and the count of local observable fields before any view reference is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.AodLinearNavView = AodLinearNavView;
    this.AodToolbar = AodToolbar;
    this.AodToolbarTitle = AodToolbarTitle;
    this.aodCardView2 = aodCardView2;
    this.aodLinearCompressor = aodLinearCompressor;
    this.aodLinearLightining = aodLinearLightining;
    this.aodLinearMotorRunHrs = aodLinearMotorRunHrs;
    this.aodLinearOperateHrs = aodLinearOperateHrs;
    this.aodLinearPerson = aodLinearPerson;
    this.aodLinearPowerM0tor = aodLinearPowerM0tor;
    this.aodLinearWorkingHrs = aodLinearWorkingHrs;
    this.atImgRh = atImgRh;
    this.btnAodNext = btnAodNext;
    this.edtCompOperatingHrs = edtCompOperatingHrs;
    this.edtLightIrradiance = edtLightIrradiance;
    this.edtMotorRunHrs = edtMotorRunHrs;
    this.edtOperatingHrs = edtOperatingHrs;
    this.edtOtherNoOfPerson = edtOtherNoOfPerson;
    this.edtOtherTotRatedPower = edtOtherTotRatedPower;
    this.edtSafteyfact = edtSafteyfact;
    this.edtWorkHrs = edtWorkHrs;
    this.relaAodBottomView = relaAodBottomView;
    this.spinnerFreq = spinnerFreq;
    this.txtAodBack = txtAodBack;
    this.txtAodCold = txtAodCold;
    this.txtAodHome = txtAodHome;
    this.txtAodNxt = txtAodNxt;
    this.txtAodProfile = txtAodProfile;
    this.txtAodRefresh = txtAodRefresh;
    this.txtAodResult = txtAodResult;
    this.txtAodSetting = txtAodSetting;
    this.txtAodTrans = txtAodTrans;
    this.txtCompOperatingHrs = txtCompOperatingHrs;
    this.txtLightIrradiance = txtLightIrradiance;
    this.txtMotorRunHrs = txtMotorRunHrs;
    this.txtOperatingHrs = txtOperatingHrs;
    this.txtOtherTotRatedPower = txtOtherTotRatedPower;
    this.txtSafteyFact = txtSafteyFact;
    this.txtWorkHrs = txtWorkHrs;
  }

  /**
   * Inflates a fresh copy of the layout. When attachToRoot is true and root is not null, the new
   * hierarchy is added to root; root also supplies the layout parameters for the top view even
   * when it is not attached.
   */
  @NonNull
  public static ActivityOtherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that does the real work for the three-argument form; its annotation allows
   * a null component, which is passed straight through.
   */
  @NonNull
  @Deprecated
  public static ActivityOtherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOtherDetailBinding>inflateInternal(inflater, R.layout.activity_other_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the resulting hierarchy is detached until the caller places it in
   * a window or container.
   */
  @NonNull
  public static ActivityOtherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOtherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the top element's layout_ attributes are not
    // turned into layout parameters, as LayoutInflater does for any null parent.
    return ViewDataBinding.<ActivityOtherDetailBinding>inflateInternal(inflater, R.layout.activity_other_detail, null, false, component);
  }

  /**
   * Meant for a hierarchy already inflated from activity_other_detail, for example one set through
   * setContentView. Unlike inflate, its return type carries no non-null annotation.
   */
  public static ActivityOtherDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOtherDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it; the cast succeeds only
    // when the binding built for this layout id is an instance of this class.
    return (ActivityOtherDetailBinding)bind(component, view, R.layout.activity_other_detail);
  }
}
