/*
 * Pretty-prints a JSON string by scanning it character by character, without parsing it. Outside
 * string literals, an opening bracket starts a new line one tab deeper, a closing bracket goes on
 * a new line one tab shallower, and a comma breaks the line at the current depth. Only two things
 * are tracked: whether the scan is inside quotes and what the previous character was. Malformed
 * input is therefore reformatted rather than rejected.
 */
package com.valtebex.library_debug;

/**
 * Json 格式化
 */


class StringUtils {
    /**
     * 对 Json 串进行格式化缩进
     * 缩进为一个 Tab 的长度
     *
     * @param jsonStr 待格式化的 Json 串
     */
    static String formatJson(String jsonStr) {
        // Null and empty input both yield an empty string.
        if (null == jsonStr || "".equals(jsonStr)) return "";
        //新建一个StringBuilder
        StringBuilder sb = new StringBuilder();
        // 声明一个变量，用于记录上一个字符
        char last = '\0';
        // 声明一个变量，用于表示是否处于双引号里面（初始值默认为 false）
        boolean isInQuotationMarks = false;
        // 声明一个变量，用于记录缩进量（初始值默认为 0）
        int indent = 0;
        char current;
        // 对字符串进行遍历
        for (int i = 0; i < jsonStr.length(); i++) {
            current = jsonStr.charAt(i);

            switch (current) {
                case '"':
                    // A quote directly after a backslash is escaped, so it neither opens nor
                    // closes a string.
                    if (last != '\\') {
                        isInQuotationMarks = !isInQuotationMarks;
                    }
                    sb.append(current);
                    break;
                case '{':
                case '[':
                    sb.append(current);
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
                        // indent is not clamped, so an extra closing bracket makes it negative,
                        // and addIndentBlank then writes no tabs.
                        indent--;
                        addIndentBlank(sb, indent);
                    }
                    sb.append(current);
                    break;
                case ',':
                    sb.append(current);
                    if (last != '\\' && !isInQuotationMarks) {
                        sb.append('\n');
                        addIndentBlank(sb, indent);
                    }
                    break;
                default:
                    sb.append(current);
            }
            // A pair of backslashes resets last to '\0', so a quote that follows an escaped
            // backslash still closes the string.
            last = (last == '\\' && current == '\\') ? '\0' : current;
        }
        return sb.toString();
    }

    // 添加indent数量的Tab补位符
    private static void addIndentBlank(StringBuilder sb, int indent) {
        for (int i = 0; i < indent; i++) {
            sb.append('\t');
        }
    }
}
