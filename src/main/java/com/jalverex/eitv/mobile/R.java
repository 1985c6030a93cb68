package com.jalverex.eitv.mobile;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int ic_logo_eitv=0x7f0800b2;

    public static int ic_stream_placeholder=0x7f0800b3;
  }
}
