/*
 * Formats doubles with the default locale's NumberFormat and appends an optional suffix;
 * isEmptyOrNull also treats the text "null" as empty.
 */
package com.solmeren.library.util;

import java.text.NumberFormat;

public class NumberFormatUtils {

    private static NumberFormat formatter;

    public static boolean isEmptyOrNull(String value) {
        if (value == null || value.length() == 0 || value.equals("null"))
            return true;
        return false;
    }

    public static String formatNumber(double num,int max,String suffix){
       return formatNumber(num,max,max,suffix);
    }

    public static String formatNumber(double num,int max,int min, String suffix){
      return formatNumber(num,false,max,min, suffix);
    }

    /**
     * One shared formatter is reconfigured on every call. With a dot as the decimal separator,
     * 3.14159 with max 2, min 2 and "%" gives "3.14%", and 3.1 gives "3.10".
     */
    public static String formatNumber(double num,boolean useGrouping,int max,int min, String suffix){
        if (formatter == null) {
            formatter = NumberFormat.getNumberInstance();
        }
        formatter.setMaximumFractionDigits(max);
        formatter.setMinimumFractionDigits(min);
        formatter.setGroupingUsed(useGrouping);
        String ret = formatter.format(num);
        if(suffix!=null){
            ret += suffix;
        }
        return ret;
    }
}
