// Stand-in for the XRefreshView library (com.andview.refreshview), which no package registry
// serves. It holds only the members this app calls: a vertical container whose RecyclerView child
// reports load-more when it is scrolled to its end while load-more is enabled. Pull-down refresh
// has no gesture here; the app turns it off everywhere.
package com.andview.refreshview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class XRefreshView extends LinearLayout {
    private boolean pullLoadEnable;
    private boolean pullRefreshEnable = true;
    private boolean silenceLoadMore;
    private boolean loadingMore;
    private int preLoadCount;
    private XRefreshViewListener listener;

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof RecyclerView) {
            ((RecyclerView) child).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (atEnd(recyclerView)) {
                        loadMore();
                    }
                }
            });
        }
    }

    private boolean atEnd(RecyclerView list) {
        RecyclerView.LayoutManager manager = list.getLayoutManager();
        if (manager == null || manager.getItemCount() == 0) {
            return false;
        }
        if (manager instanceof LinearLayoutManager) {
            int last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
            return last >= manager.getItemCount() - 1 - preLoadCount;
        }
        return !list.canScrollVertically(1);
    }

    private void loadMore() {
        if (pullLoadEnable && !loadingMore && listener != null) {
            loadingMore = true;
            listener.onLoadMore(silenceLoadMore);
        }
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void setSilenceLoadMore(boolean silence) {
        silenceLoadMore = silence;
    }

    /** How many rows before the end load-more starts. */
    public void setPreLoadCount(int count) {
        preLoadCount = count;
    }

    /** How long the header stays after a refresh; there is no header here. */
    public void setPinnedTime(int time) {
    }

    /** Whether horizontal moves pass to the children; they always do here. */
    public void setMoveForHorizontal(boolean isForHorizontalMove) {
    }

    public void setXRefreshViewListener(XRefreshViewListener l) {
        listener = l;
    }

    public void stopLoadMore() {
        loadingMore = false;
    }

    /** Ends a refresh; with no refresh gesture there is none to end. */
    public void stopRefresh() {
    }

    public interface XRefreshViewListener {
        void onRefresh(boolean isPullDown);

        void onLoadMore(boolean isSilence);
    }

    public static class SimpleXRefreshListener implements XRefreshViewListener {
        @Override
        public void onRefresh(boolean isPullDown) {
        }

        @Override
        public void onLoadMore(boolean isSilence) {
        }
    }
}
