/*
 * Holds final references to the widgets of the activity_selection layout and offers static
 * factories that inflate the layout or attach to an existing view. The overloads without a
 * component use the default one from DataBindingUtil and delegate to deprecated overloads that
 * pass R.layout.activity_selection to ViewDataBinding.
 */
package telnera.com.telnera.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import telnera.com.telnera.R;

/**
 * Abstract with a protected constructor, so inflate and bind supply instances of a concrete
 * subclass.
 */
public abstract class ActivitySelectionBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final LinearLayout asLayAboutUs;

  @NonNull
  public final LinearLayout asLayBlastRoom;

  @NonNull
  public final LinearLayout asLayColdRoom;

  @NonNull
  public final LinearLayout asLayDisclaimer;

  @NonNull
  public final LinearLayout asLayProfile;

  @NonNull
  public final LinearLayout asLayoutRoom;

  @NonNull
  public final LinearLayout asLogo;

  @NonNull
  public final RelativeLayout asRelativeLayout;

  @NonNull
  public final TextView asTxtAboutus;

  @NonNull
  public final TextView asTxtBadgeIcon;

  @NonNull
  public final TextView asTxtBagdeNo;

  @NonNull
  public final TextView asTxtDisclaimer;

  @NonNull
  public final TextView asTxtProfile;

  @NonNull
  public final TextView astxtColdRoomIcon;

  @NonNull
  public final TextView astxtblastRoomIcon;

  /**
   * Arguments are positional in field order; with seven LinearLayouts and seven TextViews,
   * swapping two of the same type compiles but misassigns a widget.
   */
  protected ActivitySelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout asLayAboutUs, LinearLayout asLayBlastRoom, LinearLayout asLayColdRoom,
      LinearLayout asLayDisclaimer, LinearLayout asLayProfile, LinearLayout asLayoutRoom,
      LinearLayout asLogo, RelativeLayout asRelativeLayout, TextView asTxtAboutus,
      TextView asTxtBadgeIcon, TextView asTxtBagdeNo, TextView asTxtDisclaimer,
      TextView asTxtProfile, TextView astxtColdRoomIcon, TextView astxtblastRoomIcon) {
    // Must come first under Java rules, giving the base class the component, root view and local
    // field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.asLayAboutUs = asLayAboutUs;
    this.asLayBlastRoom = asLayBlastRoom;
    this.asLayColdRoom = asLayColdRoom;
    this.asLayDisclaimer = asLayDisclaimer;
    this.asLayProfile = asLayProfile;
    this.asLayoutRoom = asLayoutRoom;
    this.asLogo = asLogo;
    this.asRelativeLayout = asRelativeLayout;
    this.asTxtAboutus = asTxtAboutus;
    this.asTxtBadgeIcon = asTxtBadgeIcon;
    this.asTxtBagdeNo = asTxtBagdeNo;
    this.asTxtDisclaimer = asTxtDisclaimer;
    this.asTxtProfile = asTxtProfile;
    this.astxtColdRoomIcon = astxtColdRoomIcon;
    this.astxtblastRoomIcon = astxtblastRoomIcon;
  }

  /**
   * A non-null root supplies layout parameters, and the new hierarchy is added to it only when
   * attachToRoot is true.
   */
  @NonNull
  public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectionBinding>inflateInternal(inflater, R.layout.activity_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated hierarchy is detached until the caller adds it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the top element's layout_ attributes produce no layout parameters.
    return ViewDataBinding.<ActivitySelectionBinding>inflateInternal(inflater, R.layout.activity_selection, null, false, component);
  }

  public static ActivitySelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base-class result by cast; this holds only if the binding for this layout id is
    // of this class.
    return (ActivitySelectionBinding)bind(component, view, R.layout.activity_selection);
  }
}
