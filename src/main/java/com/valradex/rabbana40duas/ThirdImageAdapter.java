/*
 * Gives the third page's ViewPager a single TouchImageView showing R.drawable.a4. The view is
 * added to the container and returned as the page key, then removed again when the pager drops the
 * page.
 */
package com.valradex.rabbana40duas;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Pager adapter for the single zoomable page shown by ThirdBookActivity.
 */
public class ThirdImageAdapter extends PagerAdapter {

    //setting the static images for slider
    private int[] GalImages = new int[]{
            R.drawable.a4,
    };

    public int getCount() {
        // The count is 1, so the pager holds this one page and never asks for another.
        return GalImages.length;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        TouchImageView touchImageView = new TouchImageView(container.getContext());
        touchImageView.setImageResource(GalImages[position]);
        container.addView(touchImageView, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
        // Returning the view itself as the key is what lets isViewFromObject compare by identity.
        return touchImageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
