/*
 * Turns plain text into a SpannableString in which each regex match is marked, either with a
 * foreground color or with click handling. Every call compiles its pattern anew and scans the
 * whole text, so spans cover all non-overlapping matches from left to right.
 */
package com.qb.shidu.common.util;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringStyleUtil {

    /**
     * 根据正则表达式匹配字符串,并且高亮显示匹配的字符。
     */
    public static SpannableString matcherSearchTitle(int color, String text, String pm) {
        SpannableString spannableString = new SpannableString(text);
        Matcher m;
        try {
            // A malformed pattern or a null pm is caught below, and the text comes back with no
            // spans; a null text throws before the try.
            m = Pattern.compile(pm).matcher(spannableString);//匹配了pm
            // find resumes after the previous match, so in "aaa" with pattern "aa" only the first
            // two letters are colored.
            while (m.find()) {
                int start = m.start();
                int end = m.end();
                spannableString.setSpan(new ForegroundColorSpan(color),
                        start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception e) {
        }
        return spannableString;
    }
    /**
     * 根据正则表达式匹配字符串,并且高亮显示匹配的字符。
     */
    public static SpannableString matcherSearchTitle(int color, String text, String[] pm) {
        SpannableString spannableString = new SpannableString(text);
        Matcher m;
        try {
            // Each pattern scans the same text in turn, so overlapping matches of different
            // patterns get stacked spans of the same color; an exception in a later pattern stops
            // the loop but keeps the spans already set.
            for (int i=0;i<pm.length;i++){
                m = Pattern.compile(pm[i]).matcher(spannableString);//匹配了pm
                while (m.find()) {
                    int start = m.start();
                    int end = m.end();
                    spannableString.setSpan(new ForegroundColorSpan(color),
                            start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        } catch (Exception e) {
        }
        return spannableString;
    }

    /**
     * 根据正则表达式匹配字符串,并给匹配的字符设置点击样式。
     */
    public static SpannableString matcherSearchTitle(final ClickableSpan span, String text, String pm) {
        SpannableString spannableString = new SpannableString(text);
        // There is no try here, so a malformed pattern throws PatternSyntaxException to the
        // caller.
        Matcher m = Pattern.compile(pm).matcher(spannableString);//匹配了pm
        while (m.find()) {
            // A span instance can be attached only once, so each match gets its own span that
            // passes the click and the look on to the given one.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    span.onClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    span.updateDrawState(ds);
                }
            }, m.start(), m.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableString;
    }
}
