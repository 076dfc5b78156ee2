/*
 * Event message whose int type selects one of the EVENT_TYPE constants, with a payload chosen by
 * the constructor: an Object in data, or a boolean, int or String argument. Only the field that
 * matches the constructor used is set. The others keep their Java defaults of null, false or 0, so
 * a receiver must read the field that fits the type.
 */
package com.solmeren.merchant.entity;

public class MEvent {
    public final static int EVENT_TYPE_COMPANYINFO = 0;
    public final static int EVENT_TYPE_MSG_UNREAD_COUNT = 1;
    public final static int EVENT_TYPE_FILTER = 2;
    public final static int EVENT_TYPE_FILTER_SWITCH = 3;

    public final static int EVENT_TYPE_INQUIRY_STATE = 4;
    public final static int EVENT_TYPE_INQUIRY_FRESH = 5;
    public final static int EVENT_TYPE_QUOTATION_FRESH = 6;

    public final static int EVENT_TYPE_MSTOCK_FRESH = 7;
    public final static int EVENT_TYPE_MNEWSTOCK_FRESH = 8;
    /**
     * Numbered 13, after EVENT_TYPE_REFRESH_COMPANYINFO; each constant needs a distinct value
     * because type alone tells events apart.
     */
    public final static int EVENT_TYPE_MSPSTOCK_FRESH = 13;

    public final static int EVENT_TYPE_LOGINOUT = 9;
    public final static int EVENT_TYPE_PUSH = 10;
    public final static int EVENT_TYPE_CCJ_VIEWCOUNT_ADD = 11;

    public final static int EVENT_TYPE_REFRESH_COMPANYINFO = 12;
    public final static int EVENT_TYPE_MALL_ARCH_CHANGE = 14;

    public int type;  //消息类型

    public Object data;
    public boolean argBoolean;
    public int argInt;
    public String argString;

    public MEvent(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public MEvent(int type, boolean arg) {
        this.type = type;
        argBoolean = arg;
    }

    public MEvent(int type, int arg) {
        this.type = type;
        argInt = arg;
    }

    public MEvent(int type, String arg) {
        this.type = type;
        argString = arg;
    }

    public MEvent(int type) {
        this.type = type;
    }
}
