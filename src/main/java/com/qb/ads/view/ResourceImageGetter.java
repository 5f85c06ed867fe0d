/*
 * Supplies images for Html.fromHtml. Each img src is read as a decimal drawable resource id, and
 * that drawable is loaded from the context's resources.
 */
package com.qb.ads.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Html;

/**
 * 通过资源ID加载图片
 */
final class ResourceImageGetter implements Html.ImageGetter {
    final TwoButtonDialog owner;
    final Context context;

    ResourceImageGetter(TwoButtonDialog owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        // A src that is not an integer makes parseInt throw NumberFormatException.
        int id = Integer.parseInt(source);
        Drawable d = context.getResources().getDrawable(id);
        // Html image spans draw within the drawable's bounds, so these are set to its natural
        // size.
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        return d;
    }
}
