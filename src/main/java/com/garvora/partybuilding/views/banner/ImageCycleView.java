/*
 * Shows each ADInfo as a page of a ViewPager that the view creates itself. A Runnable on a
 * main-looper Handler turns one page every CYCLE_DELAY milliseconds and wraps from the last page
 * to the first. setImageResources copies the list, installs a fresh adapter and restarts the
 * timer. Attaching to a window restarts the timer and detaching stops it. The adapter builds a
 * cropped ImageView per page and leaves drawing and taps to the listener.
 */
package com.garvora.partybuilding.views.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner: one page per ADInfo, moving on to the next page every few seconds and back to the first
 * after the last. The listener draws each image and hears the taps.
 */
public class ImageCycleView extends FrameLayout {
    private static final long CYCLE_DELAY = 3000;

    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<ADInfo> infos = new ArrayList<>();
    private ImageCycleViewListener listener;

    private final Runnable cycle = new Runnable() {
        @Override
        public void run() {
            if (infos.size() > 1) {
                // The turn wraps by modulo: with 3 pages, page 2 moves to (2 + 1) % 3 = 0. With
                // one page or none nothing moves, but the timer keeps posting.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % infos.size());
            }
            // The Runnable reposts itself every time, so only removeCallbacks stops the loop.
            handler.postDelayed(this, CYCLE_DELAY);
        }
    };

    public ImageCycleView(Context context) {
        this(context, null);
    }

    public ImageCycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setImageResources(List<ADInfo> infoList, ImageCycleViewListener imageCycleViewListener) {
        // A copy, so later changes to the caller's list cannot change what the adapter counts.
        infos = new ArrayList<>(infoList);
        listener = imageCycleViewListener;
        pager.setAdapter(new CyclePagerAdapter());
        // A pending turn is removed first, so calling this again does not start a second loop that
        // would turn pages twice as often.
        handler.removeCallbacks(cycle);
        handler.postDelayed(cycle, CYCLE_DELAY);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A list that scrolls the banner away and back re-attaches it without binding it again.
        handler.removeCallbacks(cycle);
        handler.postDelayed(cycle, CYCLE_DELAY);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the loop while the banner is off screen, and onAttachedToWindow starts it again.
        handler.removeCallbacks(cycle);
        super.onDetachedFromWindow();
    }

    private class CyclePagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return infos.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the ImageView itself as the page key.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onImageClick(infos.get(position), position, v);
                }
            });
            // The listener draws each page when the pager builds it. setImageResources sets the
            // listener before it installs the adapter, so it is always in place here.
            listener.displayImage(infos.get(position), imageView);
            container.addView(imageView);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    public interface ImageCycleViewListener {
        void displayImage(ADInfo info, ImageView imageView);

        void onImageClick(ADInfo info, int position, View imageView);
    }
}
