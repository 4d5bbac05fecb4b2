/*
 * Builds pager pages from GalImages, which lists only a3, so getCount reports one page.
 */
package com.valradex.rabbana40duas;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class SecondImageAdapter extends PagerAdapter {

    //setting the static images for slider
    private int[] GalImages = new int[]{
            R.drawable.a3,

    };

    Context context;

    public int getCount() {
        return GalImages.length;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position) {
        // Each call makes a new TouchImageView, adds it filling the container and returns it;
        // because the view is its own key, isViewFromObject compares identity and destroyItem can
        // cast the key back to View.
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
