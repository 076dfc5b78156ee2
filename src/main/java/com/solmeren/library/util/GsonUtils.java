package com.solmeren.library.util;

public class GsonUtils {

    private static c.b.a.e_2 gson = new c.b.a.e_2();

    //Bean 转 Json.
    public static String toJson(Object obj) {
        String jsonStr = getGson().a(obj);
        return jsonStr;
    }

    //Json 转 Bean.
    public static <T> T fromJson(String json, Class<T> clazz) {

        T obj = getGson().a(json, clazz);
        return obj;
    }

    /**
     * Recreates the shared instance if it was set to null; otherwise every call reuses the same
     * one.
     */
    public static c.b.a.e_2 getGson(){
        if(gson==null)
            gson=new c.b.a.e_2();
        return gson;
    }
}
