package com.umeng.message.push;

public final class R {
  private R() {}

  public static final class id {
    private id() {}

    public static final int notification_bar_image = 0x7f0901fd;
    public static final int notification_large_icon1 = 0x7f0901fe;
    public static final int notification_large_icon2 = 0x7f0901ff;
    public static final int notification_text = 0x7f090202;
    public static final int notification_title = 0x7f090203;
    public static final int upush_notification1 = 0x7f09038c;
    public static final int upush_notification2 = 0x7f09038d;
  }

  public static final class layout {
    private layout() {}

    public static final int upush_bar_image_notification = 0x7f0b010c;
    public static final int upush_notification = 0x7f0b010d;
  }

  public static final class style {
    private style() {}

    public static final int UPushNotifyActivity = 0x7f0e011a;
  }

  public static final class xml {
    private xml() {}

    public static final int network_security_config = 0x7f100002;
  }
}
