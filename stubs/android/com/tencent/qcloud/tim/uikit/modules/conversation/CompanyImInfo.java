// Stand-in for TUIKit's CompanyImInfo: what the app knows of an IM user (name, company, online state).
package com.tencent.qcloud.tim.uikit.modules.conversation;

public class CompanyImInfo {
    public String usr;
    public String name;
    public String headUrl;
    public String companyName;
    public boolean onLine;
}
