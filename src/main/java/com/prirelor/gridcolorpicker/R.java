package com.prirelor.gridcolorpicker;

public final class R {
  private R() {}

  public static final class attr {
    public static final int gcp_alphaViewLabelColor = 0x7f040216;

    public static final int gcp_alphaViewLabelText = 0x7f040217;

    public static final int gcp_cardColor = 0x7f040218;

    public static final int gcp_colorScheme = 0x7f040219;

    public static final int gcp_drawCard = 0x7f04021a;

    public static final int gcp_row = 0x7f04021b;

    public static final int gcp_selectorColor = 0x7f04021c;

    public static final int gcp_showAlphaView = 0x7f04021d;

    public static final int gcp_showAlphaViewLabel = 0x7f04021e;

    private attr() {}
  }

  public static final class color {
    public static final int C_0062FD = 0x7f060000;

    public static final int C_029FD6 = 0x7f060001;

    public static final int C_5023B1 = 0x7f060002;

    public static final int C_76BC40 = 0x7f060003;

    public static final int C_962BB9 = 0x7f060004;

    public static final int C_BA2C5E = 0x7f060005;

    public static final int C_D8EB39 = 0x7f060006;

    public static final int C_FB431B = 0x7f060007;

    public static final int C_FD6802 = 0x7f060008;

    public static final int C_FFAB03 = 0x7f060009;

    public static final int C_FFCB05 = 0x7f06000a;

    public static final int C_FFFD46 = 0x7f06000b;

    public static final int alpha_label_color = 0x7f060030;

    public static final int bg_color = 0x7f060051;

    public static final int selector = 0x7f06043a;

    private color() {}
  }

  public static final class styleable {
    public static final int GridColorPicker_gcp_alphaViewLabelColor = 0;

    public static final int GridColorPicker_gcp_alphaViewLabelText = 1;

    public static final int GridColorPicker_gcp_cardColor = 2;

    public static final int GridColorPicker_gcp_colorScheme = 3;

    public static final int GridColorPicker_gcp_drawCard = 4;

    public static final int GridColorPicker_gcp_row = 5;

    public static final int GridColorPicker_gcp_selectorColor = 6;

    public static final int GridColorPicker_gcp_showAlphaView = 7;

    public static final int GridColorPicker_gcp_showAlphaViewLabel = 8;

    public static final int[] GridColorPicker = {
      0x7f040216, 0x7f040217, 0x7f040218, 0x7f040219, 0x7f04021a, 
      0x7f04021b, 0x7f04021c, 0x7f04021d, 0x7f04021e
    };

    private styleable() {}
  }
}
