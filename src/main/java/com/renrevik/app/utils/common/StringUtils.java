/*
 * String helpers: an empty check, evenly spaced label text, full image URLs, and amounts shown in
 * 万 or 亿 units.
 */
package com.renrevik.app.utils.common;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ScaleXSpan;

import com.renrevik.app.api.retrofit.common.RetrofitUtils;

import java.math.BigDecimal;
import java.util.ArrayList;

public class StringUtils {

    public static boolean isEmpty(String text){
        // The four-letter text "null" also counts as empty.
        if(text==null || "".equals(text)||"null".equals(text))return true;
        return false;
    }

    /**
     * Stretches a short label to the width of requireSize characters by inserting ideographic
     * spaces, each scaled horizontally. For "姓名" with requireSize 4 there is one gap with scale
     * (4-2)/1 = 2, so the label spans four character widths. A single character returns unchanged,
     * which also keeps end from being 0 in the division.
     */
    public static SpannableStringBuilder fillSpacedText(String text, int requireSize) {
        SpannableStringBuilder sps = new SpannableStringBuilder();
        if (isEmpty(text))return sps;
        char[] chars = text.toCharArray();
        if (chars.length >= requireSize || chars.length == 1) return sps.append(text);
        int length = chars.length;
        int end = length - 1;
        float scaleX = (float) (requireSize - length) / end;
        for (int i = 0; i < length; i++) {
            char c = chars[i];
            sps.append(c);
            if (i != end) {
                SpannableString whitespace = new SpannableString("\u3000");
                whitespace.setSpan(new ScaleXSpan(scaleX), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sps.append(whitespace);
            }
        }
        return sps;
    }
    /**
     * 将逗号分隔的图片路径转成带服务器地址的完整url列表
     */
    public static ArrayList<String> toFullUrls(String urls) {
        ArrayList<String> list =new ArrayList();
        if(isEmpty(urls))return list;
        if (urls.contains(",")){
            // Each piece gets the base URL prepended without trimming. "a.jpg,b.jpg" gives two
            // URLs; trailing commas are dropped by split.
            String[] split = urls.split(",");
            for (String s:split){
                list.add(RetrofitUtils.getBaseUrl() + s);
            }
        }else{
            list.add(RetrofitUtils.getBaseUrl() + urls);
        }
        return list;
    }

    //处理价格数字，大于等于一万用万做单位，大于等于一亿用亿做单位
    public static StringBuffer formatMoney(String moneyStr){
        StringBuffer sb = new StringBuffer();
        BigDecimal w = new BigDecimal("10000");
        BigDecimal y = new BigDecimal("100000000");
        // moneyStr must hold a decimal number, otherwise the BigDecimal constructor throws
        // NumberFormatException.
        BigDecimal money = new BigDecimal(moneyStr);
        String money_spec = "";
        String spectext = "";
        // Amounts below 10000, including negatives, stay unchanged, so "9999" gives "9999元".
        if (money.compareTo(w) == -1) {
            money_spec = money.toString();
        } else {
            if (money.compareTo(w) == 0
                    || (money.compareTo(w) == 1 && money.compareTo(y) == -1)) {
                spectext = "万";
                // divide with no scale is exact here because dividing by a power of ten always
                // terminates. "25000" becomes "2.5" and then "2.5万元".
                money_spec = money.divide(w).toString();
            } else if (money.compareTo(y) == 0 || money.compareTo(y) == 1) {
                spectext = "亿";
                // "123456789" gives "1.23456789" and then "1.23456789亿元".
                money_spec = money.divide(y).toString();
            }
        }

        if (!"".equals(money_spec)) {
            int intdex = money_spec.indexOf(".");
            String MONEY_CHINA = money_spec;
            sb.append(MONEY_CHINA);
            sb.append(spectext);
        }
        if(sb.length()==0){
            return sb.append( "0");
        }else {
            return sb.append("元");
        }
    }
}
