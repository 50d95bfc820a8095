package com.android.databinding.library;

public final class R {
  private R() {}

  public static final class attr {
    private attr() {
    }

    public static final int font = 0x7f0400e6;

    public static final int fontProviderAuthority = 0x7f0400e8;

    public static final int fontProviderCerts = 0x7f0400e9;

    public static final int fontProviderFetchStrategy = 0x7f0400ea;

    public static final int fontProviderFetchTimeout = 0x7f0400eb;

    public static final int fontProviderPackage = 0x7f0400ec;

    public static final int fontProviderQuery = 0x7f0400ed;

    public static final int fontStyle = 0x7f0400ee;

    public static final int fontWeight = 0x7f0400f0;
  }

  public static final class bool {
    private bool() {
    }

    public static final int abc_action_bar_embed_tabs = 0x7f050000;
  }

  public static final class color {
    private color() {
    }

    public static final int notification_action_color_filter = 0x7f06008c;

    public static final int notification_icon_bg_color = 0x7f06008d;

    public static final int ripple_material_light = 0x7f06009b;

    public static final int secondary_text_default_material_light = 0x7f06009d;
  }

  public static final class dimen {
    private dimen() {
    }

    public static final int compat_button_inset_horizontal_material = 0x7f07005e;

    public static final int compat_button_inset_vertical_material = 0x7f07005f;

    public static final int compat_button_padding_horizontal_material = 0x7f070060;

    public static final int compat_button_padding_vertical_material = 0x7f070061;

    public static final int compat_control_corner_material = 0x7f070062;

    public static final int notification_action_icon_size = 0x7f0700d0;

    public static final int notification_action_text_size = 0x7f0700d1;

    public static final int notification_big_circle_margin = 0x7f0700d2;

    public static final int notification_content_margin_start = 0x7f0700d3;

    public static final int notification_large_icon_height = 0x7f0700d4;

    public static final int notification_large_icon_width = 0x7f0700d5;

    public static final int notification_main_column_padding_top = 0x7f0700d6;

    public static final int notification_media_narrow_margin = 0x7f0700d7;

    public static final int notification_right_icon_size = 0x7f0700d8;

    public static final int notification_right_side_padding_top = 0x7f0700d9;

    public static final int notification_small_icon_background_padding = 0x7f0700da;

    public static final int notification_small_icon_size_as_large = 0x7f0700db;

    public static final int notification_subtext_size = 0x7f0700dc;

    public static final int notification_top_pad = 0x7f0700dd;

    public static final int notification_top_pad_large_text = 0x7f0700de;
  }

  public static final class drawable {
    private drawable() {
    }

    public static final int notification_action_background = 0x7f0800ab;

    public static final int notification_bg = 0x7f0800ac;

    public static final int notification_bg_low = 0x7f0800ad;

    public static final int notification_bg_low_normal = 0x7f0800ae;

    public static final int notification_bg_low_pressed = 0x7f0800af;

    public static final int notification_bg_normal = 0x7f0800b0;

    public static final int notification_bg_normal_pressed = 0x7f0800b1;

    public static final int notification_icon_background = 0x7f0800b2;

    public static final int notification_template_icon_bg = 0x7f0800b3;

    public static final int notification_template_icon_low_bg = 0x7f0800b4;

    public static final int notification_tile_bg = 0x7f0800b5;

    public static final int notify_panel_notification_icon_bg = 0x7f0800b6;
  }

  public static final class id {
    private id() {
    }

    public static final int action_container = 0x7f090042;

    public static final int action_divider = 0x7f090044;

    public static final int action_image = 0x7f090045;

    public static final int action_text = 0x7f09004b;

    public static final int actions = 0x7f09004c;

    public static final int async = 0x7f0900bd;

    public static final int blocking = 0x7f0900cb;

    public static final int chronometer = 0x7f0900e1;

    public static final int forever = 0x7f09012d;

    public static final int icon = 0x7f090134;

    public static final int icon_group = 0x7f090135;

    public static final int info = 0x7f09013a;

    public static final int italic = 0x7f09013d;

    public static final int line1 = 0x7f090144;

    public static final int line3 = 0x7f090145;

    public static final int normal = 0x7f090155;

    public static final int notification_background = 0x7f090156;

    public static final int notification_main_column = 0x7f090157;

    public static final int notification_main_column_container = 0x7f090158;

    public static final int right_icon = 0x7f09016f;

    public static final int right_side = 0x7f090170;

    public static final int text = 0x7f0901a9;

    public static final int text2 = 0x7f0901aa;

    public static final int time = 0x7f0901b8;

    public static final int title = 0x7f0901b9;

    public static final int dataBinding = 0x7f090100;
  }

  public static final class integer {
    private integer() {
    }

    public static final int status_bar_notification_info_maxnum = 0x7f0a000f;
  }

  public static final class layout {
    private layout() {
    }

    public static final int notification_action = 0x7f0c0046;

    public static final int notification_action_tombstone = 0x7f0c0047;

    public static final int notification_template_custom_big = 0x7f0c004e;

    public static final int notification_template_icon_group = 0x7f0c004f;

    public static final int notification_template_part_chronometer = 0x7f0c0053;

    public static final int notification_template_part_time = 0x7f0c0054;
  }

  public static final class string {
    private string() {
    }

    public static final int status_bar_notification_info_overflow = 0x7f0e00e4;
  }

  public static final class style {
    private style() {
    }

    public static final int TextAppearance_Compat_Notification = 0x7f0f0117;

    public static final int TextAppearance_Compat_Notification_Info = 0x7f0f0118;

    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0f011a;

    public static final int TextAppearance_Compat_Notification_Time = 0x7f0f011d;

    public static final int TextAppearance_Compat_Notification_Title = 0x7f0f011f;

    public static final int Widget_Compat_NotificationActionContainer = 0x7f0f01c6;

    public static final int Widget_Compat_NotificationActionText = 0x7f0f01c7;
  }

  public static final class styleable {
    private styleable() {
    }

    public static final int[] FontFamily = { 0x7f0400e8, 0x7f0400e9, 0x7f0400ea, 0x7f0400eb, 0x7f0400ec, 0x7f0400ed };

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFetchStrategy = 2;

    public static final int FontFamily_fontProviderFetchTimeout = 3;

    public static final int FontFamily_fontProviderPackage = 4;

    public static final int FontFamily_fontProviderQuery = 5;

    public static final int[] FontFamilyFont = { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f0400e6, 0x7f0400ee, 0x7f0400ef, 0x7f0400f0, 0x7f04021e };

    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_android_ttcIndex = 3;

    public static final int FontFamilyFont_font = 5;

    public static final int FontFamilyFont_fontStyle = 6;

    public static final int FontFamilyFont_fontVariationSettings = 7;

    public static final int FontFamilyFont_fontWeight = 8;

    public static final int FontFamilyFont_ttcIndex = 9;
  }
}
