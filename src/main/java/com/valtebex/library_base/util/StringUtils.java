/*
 * Static helpers that turn strings and numbers into display text. They cover a JSON re-indenter, a
 * compact count formatter using the w and 亿 units, and a family of DecimalFormat and BigDecimal
 * conversions to fixed or capped decimal places and percentages. They also include a decoder for
 * runs of four-digit hex code units, plus decimal addition and truncating division. Every method
 * works only on its arguments and keeps no shared state.
 */
package com.valtebex.library_base.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class StringUtils {

    /**
     * format  json 字符串
     */
    public static String formatJson(String jsonStr) {
        // Returns empty for null or empty input. Otherwise the text is rewritten in one pass that
        // keeps every input character and inserts line breaks and tabs only outside quoted
        // strings.
        if (null == jsonStr || "".equals(jsonStr)) return "";
        StringBuilder sb = new StringBuilder();
        char last = '\0';
        char current = '\0';
        boolean escaped = false;
        int indent = 0;
        boolean isInQuotationMarks = false;
        for (int i = 0; i < jsonStr.length(); i++) {
            last = current;
            current = jsonStr.charAt(i);
            boolean wasEscaped = escaped;
            // A backslash counts as an escape only when it is not itself escaped. For backslash,
            // backslash, quote, the first backslash sets escaped and the second clears it, so the
            // quote is unescaped and toggles isInQuotationMarks.
            escaped = current == '\\' && !wasEscaped;
            switch (current) {
                case '"':
                    // A quote right after an unescaped backslash is escaped and does not end the string.
                    if (!wasEscaped){
                        isInQuotationMarks = !isInQuotationMarks;
                    }
                    sb.append(current);
                    break;
                case '{':
                case '[':
                    sb.append(current);
                    // Brackets inside string values are copied with no layout change.
                    if (!isInQuotationMarks) {
                        sb.append('\n');
                        indent++;
                        addIndentBlank(sb, indent);
                    }
                    break;
                case '}':
                case ']':
                    if (!isInQuotationMarks) {
                        sb.append('\n');
                        // Unbalanced closers can drive indent below zero; addIndentBlank then
                        // writes no tabs.
                        indent--;
                        addIndentBlank(sb, indent);
                    }
                    sb.append(current);
                    break;
                case ',':
                    sb.append(current);
                    // Whitespace in the input is copied as is, so input that already has a line
                    // break after a comma ends up with two.
                    if (last != '\\' && !isInQuotationMarks) {
                        sb.append('\n');
                        addIndentBlank(sb, indent);
                    }
                    break;
                default:
                    sb.append(current);
            }
        }

        return sb.toString();
    }

    /** 添加缩进（制表符）
     */
    private static void addIndentBlank(StringBuilder sb, int indent) {
        for (int i = 0; i < indent; i++) {
            sb.append('\t');
        }
    }

    /**
     * 63100 => 6.3w
     */
    public static String formatNum(String num){
        // Values below 10000 are returned unchanged. From 10000 up, the value is divided by 10000
        // (w) or 100000000 (亿) and cut, not rounded, to one decimal, which is dropped if it is 0.
        // For example, 63100 gives 6.31 and then 6.3w, 69900 gives 6.9w, 60500 gives 6.05 and then
        // 6w, and 200000000 gives 2亿.
        String string = "";
        String dw = "";
        if(num == null){
            return "0";
        }else{
            StringBuffer stringBuffer = new StringBuffer();

            BigDecimal bigDecimal_1 = new BigDecimal("10000");
            BigDecimal bigDecimal_2 = new BigDecimal("100000000");

            // Non-numeric input throws NumberFormatException from BigDecimal.
            BigDecimal bigDecimal = new BigDecimal(num);
            if(bigDecimal.compareTo(bigDecimal_1) < 0){
                stringBuffer.append(bigDecimal.toString());
            }else if ((bigDecimal.compareTo(bigDecimal_1) == 0 ||
                    bigDecimal.compareTo(bigDecimal_1) > 0) &&
                    bigDecimal.compareTo(bigDecimal_2) < 0 ){
                dw = "w";
                // Dividing by a power of ten always terminates, so divide without a scale cannot
                // throw here.
                string = bigDecimal.divide(bigDecimal_1).toString();
            }else if (bigDecimal.compareTo(bigDecimal_2) == 0  ||
                    bigDecimal.compareTo(bigDecimal_2) > 0 ){
                dw = "亿";
                string = bigDecimal.divide(bigDecimal_2).toString();
            }
            if(!"".equals(string)){
                int index = string.indexOf(".");
                if(index == -1){
                    stringBuffer.append(string);
                    stringBuffer.append(dw);
                }else{
                    if (!string.substring(index + 1, index + 1 + 1).equals("0")){
                        stringBuffer.append(string.substring(0, index + 1 + 1));
                        stringBuffer.append(dw);
                    }else{
                        stringBuffer.append(string.substring(0, index));
                        stringBuffer.append(dw);
                    }
                }
            }

            if(stringBuffer.length() == 0){
                return "0";
            }else{
                return stringBuffer.toString();
            }
        }
    }

    /**
     * 保留两位小数，补零
     */
    public static String Keep2DecimalPlaces (Object data){
        // With # before the point, a value below 1 has no leading zero, so 0.5 formats as .50.
        // DecimalFormat rounds HALF_EVEN by default.
        return new DecimalFormat("#.00").format(data);
    }

    /**
     * 最多保留两位小数，不补零
     */
    public static String Keep2DecimalPlaces2(Double data){
        // 2.0 gives 2 and 1.256 gives 1.26.
        return new DecimalFormat("#.##").format(data);
    }



    /**
     * 保留两到四位小数，不足两位补零
     */
    public static String Keep2Add0DecimalPlaces2(Double data){
        // 1.5 gives 1.50 and 1.23456 gives 1.2346.
        return new DecimalFormat("0.00##").format(data);
    }


    /**
     * 保留两位小数，补零
     */
    public static String Keep2Add0DecimalPlaces3(Double data){
        // Only this variant accepts null, returning 0.
        if (data != null) {
            return new DecimalFormat("0.00").format(data);
        } else {
            return "0";
        }
    }




    public static double round(double value,int scale,int roundingMode){

        // new BigDecimal(double) takes the exact binary value, so round(2.675, 2, ROUND_HALF_UP)
        // gives 2.67, because the stored value is just below 2.675.
        BigDecimal bd = new BigDecimal(value);

        bd = bd.setScale(scale,roundingMode);

        double d = bd.doubleValue();

        return d;

    }


    /**
     * 相加2个数
     */
    public static Double add(Double v1,Double v2){
        // Double.toString gives the shortest decimal form, so add(0.1, 0.2) is 0.3. A null
        // argument throws NullPointerException on unboxing.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }





    /**
     * 最多保留一位小数，不补零
     */
    public static String Keep2DecimalPlaces3(Double data){
        return new DecimalFormat("#.#").format(data);
    }


    /**
     * 保留一位小数，补零
     */
    public static String Keep2DecimalPlaces4(Double data){
        // As with #.00, a value below 1 has no leading zero: 0.25 gives .2 under HALF_EVEN.
        return new DecimalFormat("#.0").format(data);
    }

    public static String Keep4DecimalPlaces5(Double data){
        // Rounds the exact binary value of the double half up to two places. A null argument
        // throws NullPointerException.
        BigDecimal bigDecimal = new BigDecimal(data).setScale(2,BigDecimal.ROUND_HALF_UP);
        return bigDecimal.toString();
    }

    public static String Keep2DecimalPlaces5(Double data){
        BigDecimal bigDecimal = new BigDecimal(data).setScale(1,BigDecimal.ROUND_HALF_UP);
        return bigDecimal.toString();
    }

    public static String Keep3DecimalPlaces5(Double data){
        BigDecimal bigDecimal = new BigDecimal(data).setScale(0,BigDecimal.ROUND_HALF_UP);
        return bigDecimal.toString();
    }

    public static String Keep3DecimalPlaces6(Double data){
        // ROUND_DOWN truncates toward zero: 2.9 gives 2 and -2.9 gives -2.
        BigDecimal bigDecimal = new BigDecimal(data).setScale(0,BigDecimal.ROUND_DOWN);
        return bigDecimal.toString();
    }


    public static String Keep3DecimalPlaces7(Double data){
        // Truncates to two decimals, so 1.999 gives 1.99.
        BigDecimal bigDecimal = new BigDecimal(data).setScale(2,BigDecimal.ROUND_DOWN);
        return bigDecimal.toString();
    }

    public static String Keep3DecimalPlaces8(Double data){
        BigDecimal bigDecimal = new BigDecimal(data).setScale(2,BigDecimal.ROUND_DOWN);
        return bigDecimal.toString();
    }


    /**
     * 将小数转成百分比的表示
     */
    public static String percentage(Object data) {
        // The % suffix multiplies by 100, so 0.1234 gives 12.34%.
        DecimalFormat decimalFormat = new DecimalFormat("0.00%");//构造方法的字符格式这里如果小数不足2位,会以0补足.
        return decimalFormat.format(data);
    }

    public static String percentage2(Object data) {
        // 0.123 gives 12.3% and 0.5 gives 50%.
        DecimalFormat decimalFormat = new DecimalFormat("0.##%");
        return decimalFormat.format(data);
    }

    public static String percentage3(Object data) {   //0.05 -》 5.00%
        DecimalFormat decimalFormat = new DecimalFormat("0.00%");//构造方法的字符格式这里如果小数不足2位,会以0补足.
        return decimalFormat.format(data);
    }

    public static String percentage4(Object data) {  //0.2341 -》23%
        DecimalFormat decimalFormat = new DecimalFormat("0%");
        return decimalFormat.format(data);
    }

    /**
     * unicode解码
     */
    public static String getStrFromUnicode(String hex) {
        // Reads the input four characters at a time, each group as one hex UTF-16 code unit, so
        // 00410042 gives AB. A length not divisible by four throws
        // StringIndexOutOfBoundsException, and a non-hex group throws NumberFormatException.
        String ext = "";
        String str = "";
        for (int i = 0; i < hex.length(); i += 4) {
            String ch = "";
            for (int j = i; j < i + 4; j++) {
                ch = ch + hex.charAt(j);
            }
            str = (char) Integer.valueOf(ch, 16).intValue() + "";
            ext = ext + str;
        }
        return ext;
    }


    /**
     * 精确除法，多余位数直接舍去
     * @param scale   scale 表示需要精确到小数点以后几位。
     */
    public static double div(double v1, double v2, int scale) {
        // Zero is allowed. ROUND_DOWN truncates toward zero, so div(10, 3, 2) gives 3.33 and
        // div(-10, 3, 2) gives -3.33. A zero divisor throws ArithmeticException.
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }

        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_DOWN).doubleValue();
    }

    public static double div(int v1, double v2, int scale) {
        // Widens the int and delegates to the double overload.
        return div((double) v1, v2, scale);
    }
}
