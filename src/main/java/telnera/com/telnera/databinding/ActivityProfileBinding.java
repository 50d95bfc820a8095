/*
 * Binds the activity_profile layout, keeping one final reference per widget, including
 * design-library text input fields, and provides factories that inflate the layout or attach to an
 * existing view. The overloads that take no component use DataBindingUtil.getDefaultComponent()
 * and delegate. The deprecated overloads pass R.layout.activity_profile to ViewDataBinding. The
 * references are fixed at construction.
 */
package telnera.com.telnera.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import telnera.com.telnera.R;

/**
 * Abstract with a protected constructor, so instances come only from inflate and bind, which
 * return a concrete subclass.
 */
public abstract class ActivityProfileBinding extends ViewDataBinding {
  /**
   * All view fields are final and declared non-null; each is written once in the constructor and
   * never replaced.
   */
  @NonNull
  public final Button apBtnSave;

  /**
   * The binding stores only the TextInputEditText widget, not its contents, so typed text must be
   * read from the widget through getText() each time it is needed.
   */
  @NonNull
  public final TextInputEditText apEdtAddress;

  @NonNull
  public final TextInputEditText apEdtEmail;

  @NonNull
  public final TextInputEditText apEdtPhone;

  @NonNull
  public final TextInputEditText apEdtProfCompanyName;

  @NonNull
  public final TextInputEditText apEdtProfName;

  @NonNull
  public final ImageView apImgImageView;

  @NonNull
  public final TextView apTxtEdit;

  @NonNull
  public final TextView apTxtNotes;

  @NonNull
  public final TextView apTxtProfAddressIcon;

  @NonNull
  public final TextView apTxtProfCompanyNameIcon;

  @NonNull
  public final TextView apTxtProfEmailIcon;

  @NonNull
  public final TextView apTxtProfNameIcon;

  @NonNull
  public final TextView apTxtProfPhoneIcon;

  @NonNull
  public final TextView apTxtSave;

  @NonNull
  public final TextView apTxtUploadImg;

  @NonNull
  public final RelativeLayout aprelative;

  @NonNull
  public final RelativeLayout relaApBottomView;

  /**
   * The five TextInputLayout fields are separate references from the five TextInputEditText fields
   * above, each bound to its own widget in the layout.
   */
  @NonNull
  public final TextInputLayout textInputLayoutAddress;

  @NonNull
  public final TextInputLayout textInputLayoutCompanyName;

  @NonNull
  public final TextInputLayout textInputLayoutEmail;

  @NonNull
  public final TextInputLayout textInputLayoutName;

  @NonNull
  public final TextInputLayout textInputLayoutPhone;

  @NonNull
  public final TextView txtApBack;

  @NonNull
  public final TextView txtApHome;

  @NonNull
  public final TextView txtApNxt;

  @NonNull
  public final TextView txtApProfile;

  @NonNull
  public final TextView txtApRefresh;

  /**
   * Parameters follow the field order. There are fourteen TextViews and five each of
   * TextInputEditText and TextInputLayout, so two arguments of the same type swapped by mistake
   * would still compile but bind the wrong widget.
   */
  protected ActivityProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button apBtnSave, TextInputEditText apEdtAddress, TextInputEditText apEdtEmail,
      TextInputEditText apEdtPhone, TextInputEditText apEdtProfCompanyName,
      TextInputEditText apEdtProfName, ImageView apImgImageView, TextView apTxtEdit,
      TextView apTxtNotes, TextView apTxtProfAddressIcon, TextView apTxtProfCompanyNameIcon,
      TextView apTxtProfEmailIcon, TextView apTxtProfNameIcon, TextView apTxtProfPhoneIcon,
      TextView apTxtSave, TextView apTxtUploadImg, RelativeLayout aprelative,
      RelativeLayout relaApBottomView, TextInputLayout textInputLayoutAddress,
      TextInputLayout textInputLayoutCompanyName, TextInputLayout textInputLayoutEmail,
      TextInputLayout textInputLayoutName, TextInputLayout textInputLayoutPhone, TextView txtApBack,
      TextView txtApHome, TextView txtApNxt, TextView txtApProfile, TextView txtApRefresh) {
    // Java requires the base constructor to run first; it receives the component, root view and
    // local field count before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.apBtnSave = apBtnSave;
    this.apEdtAddress = apEdtAddress;
    this.apEdtEmail = apEdtEmail;
    this.apEdtPhone = apEdtPhone;
    this.apEdtProfCompanyName = apEdtProfCompanyName;
    this.apEdtProfName = apEdtProfName;
    this.apImgImageView = apImgImageView;
    this.apTxtEdit = apTxtEdit;
    this.apTxtNotes = apTxtNotes;
    this.apTxtProfAddressIcon = apTxtProfAddressIcon;
    this.apTxtProfCompanyNameIcon = apTxtProfCompanyNameIcon;
    this.apTxtProfEmailIcon = apTxtProfEmailIcon;
    this.apTxtProfNameIcon = apTxtProfNameIcon;
    this.apTxtProfPhoneIcon = apTxtProfPhoneIcon;
    this.apTxtSave = apTxtSave;
    this.apTxtUploadImg = apTxtUploadImg;
    this.aprelative = aprelative;
    this.relaApBottomView = relaApBottomView;
    this.textInputLayoutAddress = textInputLayoutAddress;
    this.textInputLayoutCompanyName = textInputLayoutCompanyName;
    this.textInputLayoutEmail = textInputLayoutEmail;
    this.textInputLayoutName = textInputLayoutName;
    this.textInputLayoutPhone = textInputLayoutPhone;
    this.txtApBack = txtApBack;
    this.txtApHome = txtApHome;
    this.txtApNxt = txtApNxt;
    this.txtApProfile = txtApProfile;
    this.txtApRefresh = txtApRefresh;
  }

  /**
   * Inflates a new hierarchy; root, when not null, supplies layout parameters, and the hierarchy
   * is added to it only if attachToRoot is true.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated, component-taking form behind the overload above; a null component is allowed and
   * forwarded.
   */
  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the hierarchy detached for the caller to place.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the top element's layout_ attributes yield no layout parameters,
    // matching LayoutInflater's behaviour for any null parent.
    return ViewDataBinding.<ActivityProfileBinding>inflateInternal(inflater, R.layout.activity_profile, null, false, component);
  }

  /**
   * Wraps a hierarchy already inflated from activity_profile; the return type is not annotated
   * non-null.
   */
  public static ActivityProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base-class result and holds only if the binding built for this layout
    // id is of this class.
    return (ActivityProfileBinding)bind(component, view, R.layout.activity_profile);
  }
}
