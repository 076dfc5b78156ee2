/*
 * Notification payload. The three-argument constructor keeps type 110 and id 1, while the
 * four-argument one sets both and uses the decimal text of type as tag, so type 7 gives tag "7".
 */
package com.solmeren.merchant.entity;

public class NotifyData {
    public int type = 110;
    public int id=1;
    public String title;
    public String content;
    public String tag;

    public NotifyData(String title, String content,String tag)
    {
        this.title=title;
        this.content=content;
        this.tag=tag;
    }
    public NotifyData(int type,int id, String title, String content) {
        this.type=type;
        this.id=id;
        this.title = title;
        this.content = content;
        this.tag=type+"";
    }
}
