package com.valradex.rabbana40duas;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The page pager that every layout inflates as view_pager. Its pages are TouchImageViews, and
 * ViewPager leaves a sideways drag to a page that can still scroll that way, so a zoomed image
 * pans before the pager moves.
 */
public class ZoomImageView extends ViewPager {

    public ZoomImageView(Context context) {
        super(context);
    }

    /**
     * Inflating the pager from a layout needs this constructor, which receives the XML attributes.
     */
    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
