/*
 * Supplies the pages of a ViewPager from a list of slides, one full-bleed image per slide. The
 * pager calls instantiateItem to build a page, keeps the returned object as that page's key,
 * matches it back to its view with isViewFromObject, and hands it to destroyItem when the page
 * leaves.
 */
package com.cysaVan.CharletmodAmonG23.slider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class Slider_Adapter extends PagerAdapter {
    private Context context;
    private List<Slide_Item> listItems;

    public Slider_Adapter(Context context, List<Slide_Item> listItems) {
        this.context = context;
        this.listItems = listItems;
    }

    @Override
    public int getCount() {
        // An empty list gives zero pages.
        return listItems.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page key is the ImageView itself, so identity is the whole match.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Each call builds a new view, and center-crop fills the page by trimming the image edges.
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageResource(listItems.get(position).getImage());
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The key is the view that instantiateItem added, so it can be removed directly.
        container.removeView((View) object);
    }
}
