/*
 * Converts objects to and from JSON through one shared Gson instance, which getGson recreates if
 * the field is ever null.
 */
package com.solmeren.library.util;

public class GsonUtils {

    private static com.google.gson.Gson gson = new com.google.gson.Gson();

    //Bean 转 Json.
    public static String toJson(Object obj) {
        String jsonStr = getGson().toJson(obj);
        return jsonStr;
    }

    //Json 转 Bean.
    public static <T> T fromJson(String json, Class<T> clazz) {

        T obj = getGson().fromJson(json, clazz);
        return obj;
    }

    public static com.google.gson.Gson getGson(){
        if(gson==null)
            gson=new com.google.gson.Gson();
        return gson;
    }
}
