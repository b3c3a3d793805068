/*
 * Colors matching text by attaching ForegroundColorSpan ranges to a SpannableString.
 * highlightChars colors every occurrence of each single character in chars. highlightKeywords
 * matches space-separated keywords case-insensitively and sets the result on a TextView. color is
 * any string Color.parseColor accepts, such as "#FF0000"; an unknown format throws
 * IllegalArgumentException.
 */
package com.ralsatra.waimai.utils;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HighlightUtils {
    public static SpannableString highlightChars(String chars, String rootStr, String color) {
        SpannableString spannable = new SpannableString(rootStr);
        for (int i = 0; i < chars.length(); i++) {
            // Pattern.quote makes characters such as '.' or '*' match literally; a character
            // repeated in chars just adds a second span over the same ranges.
            Pattern pattern = Pattern.compile(Pattern.quote(String.valueOf(chars.charAt(i))));
            Matcher matcher = pattern.matcher(spannable);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor(color)),
                        start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        return spannable;
    }

    /**
     * 高亮搜索关键词
     */
    public static void highlightKeywords(TextView textView, String keyword, String text, String color) {
        // A null or empty keyword shows the text with no styling.
        if (TextUtils.isEmpty(keyword)) {
            textView.setText(text);
            return;
        }

        SpannableString spannable = new SpannableString(text);
        // Matching runs on a lowercase copy while spans go on the original text. The offsets line
        // up when lowercasing keeps the length; for example, keyword "ab" in "xAB" matches 1 to 3
        // in "xab", so "AB" is colored.
        SpannableString lowerCaseSpannable = new SpannableString(text.toLowerCase());

        /**
         * 关键词按空格拆分，便于查找高亮文字
         */
        String lowerKeyword = keyword.toLowerCase();
        // Example: "Rice soup" becomes ["rice", "soup"], and each word is highlighted on its own
        // wherever it appears.
        String[] lowerKeywords = lowerKeyword.split(" ");
        for (String keywordStr : lowerKeywords) {
            Pattern pattern = Pattern.compile(Pattern.quote(keywordStr));
            Matcher matcher = pattern.matcher(lowerCaseSpannable);
            while (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor(color)),
                        start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        textView.setText(spannable);
    }
}
