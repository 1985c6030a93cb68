package com.jalverex.eitv;

public final class R {

  private R() {
  }

  public static final class color {
    public static int accent = 2131099673;
    public static int card_background = 2131099692;
    public static int error_red = 2131099699;
    public static int live_indicator = 2131099711;
    public static int primary_background = 2131099727;
    public static int shimmer_base = 2131099742;
    public static int shimmer_highlight = 2131099743;
    public static int text_primary = 2131099750;
    public static int text_secondary = 2131099751;

    private color() {
    }
  }

  public static final class dimen {
    public static int animation_duration_medium = 2131165265;
    public static int animation_duration_short = 2131165266;
    public static int spacing_l = 2131165339;
    public static int spacing_m = 2131165340;
    public static int spacing_s = 2131165341;
    public static int spacing_xl = 2131165342;
    public static int spacing_xxl = 2131165343;

    private dimen() {
    }
  }

  public static final class drawable {
    public static int ic_eitv_logo = 2131230895;
    public static int ic_launcher_background = 2131230896;
    public static int ic_launcher_foreground = 2131230897;

    private drawable() {
    }
  }

  public static final class font {
    public static int merriweather_bold = 2131296256;
    public static int merriweather_font_family = 2131296257;
    public static int merriweather_regular = 2131296258;

    private font() {
    }
  }

  public static final class mipmap {
    public static int ic_launcher = 2131623936;
    public static int ic_launcher_round = 2131623937;

    private mipmap() {
    }
  }

  public static final class string {
    public static int app_name = 2131755036;

    private string() {
    }
  }

  public static final class style {
    public static int Theme_EITV = 2131820850;

    private style() {
    }
  }

  public static final class xml {
    public static int backup_rules = 2131951616;
    public static int data_extraction_rules = 2131951617;

    private xml() {
    }
  }
}
