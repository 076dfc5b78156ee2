// Stand-in for Umeng push's UMessage: a pushed message with its title, text and extra fields.
package com.umeng.message.entity;

import java.util.HashMap;
import java.util.Map;

public class UMessage {
    public int builder_id;
    public String title;
    public String text;
    public Map<String, String> extra = new HashMap<>();
}
