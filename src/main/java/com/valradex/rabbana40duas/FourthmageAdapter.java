/*
 * Gives a ViewPager its pages from GalImages, which holds only a5, so getCount makes the pager
 * show one page. instantiateItem builds a TouchImageView for a position, adds it full size to the
 * container and returns that view as the page key.
 */
package com.valradex.rabbana40duas;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class FourthmageAdapter extends PagerAdapter {

    //setting the static images for slider
    private int[] GalImages = new int[]{
            R.drawable.a5,

    };

    Context context;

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
        // Identity works because instantiateItem returns the view itself as the key, which
        // destroyItem also casts back to a View.
        return view == object;
    }


}
