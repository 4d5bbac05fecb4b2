/*
 * Supplies BookActivity's pager with pages, one per drawable in GalImages; with only a2 listed,
 * getCount is 1 and the adapter offers a single page. Each page is a new TouchImageView added full
 * size to the container and returned as its own key, which destroyItem removes again.
 */
package com.valradex.rabbana40duas;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class ImageAdapter extends PagerAdapter {
    //setting the static images for slider
    private final int[] GalImages = new int[]{
            R.drawable.a2
    };

    public int getCount() {
        return GalImages.length;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        TouchImageView touchImageView = new TouchImageView(container.getContext());
        touchImageView.setImageResource(GalImages[position]);
        container.addView(touchImageView, ViewPager.LayoutParams.MATCH_PARENT, ViewPager.LayoutParams.MATCH_PARENT);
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
