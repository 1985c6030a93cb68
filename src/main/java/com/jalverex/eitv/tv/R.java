package com.jalverex.eitv.tv;

public final class R {
  private R() {}

  public static final class drawable {
    public static int ic_logo_eitv = 2131230898;

    public static int ic_stream_placeholder = 2131230899;

    private drawable() {}
  }
}
