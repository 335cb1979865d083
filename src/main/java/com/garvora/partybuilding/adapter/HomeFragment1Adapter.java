/*
 * Drives the home list, whose items mix BannerBean and HomePartDivideBean objects, picking the row
 * layout from each item's runtime type. Banner rows turn each image URL into an ADInfo for an
 * ImageCycleView. That view calls back into displayImage to load each picture with Picasso.
 * Section rows show a title image and a four-column grid of HomeClassifyItemAdapter cells.
 * changeBanner expects the banner at index 0.
 */
package com.garvora.partybuilding.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvora.partybuilding.bean.BannerBean;
import com.garvora.partybuilding.bean.BannerItemBean;
import com.garvora.partybuilding.bean.HomePartChildBean;
import com.garvora.partybuilding.bean.HomePartDivideBean;
import com.garvora.partybuilding.views.banner.ADInfo;
import com.garvora.partybuilding.views.banner.ImageCycleView;
import com.squareup.picasso.Picasso;
import com.whservice.zsezb.R;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment1Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mcontext;
    /**
     * Holds Object so banners and sections can share one list; getItemViewType tells them apart.
     */
    private List<Object> mlist;

    public static final int VIEW_TYPE_BANNER = 0x0001;
    public static final int VIEW_TYPE_DIVIDE = 0x0002;


    public HomeFragment1Adapter(Context context, List<Object> list) {
        this.mcontext = context;
        this.mlist = list;
    }

    /**
     * Replaces index 0 and refreshes only that row. The list must not be empty, and whatever sat
     * at index 0 is discarded.
     */
    public void changeBanner(BannerBean bean) {
        mlist.remove(0);
        mlist.add(0, bean);
        notifyItemChanged(0);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null for an unknown view type, but getItemViewType returns only the two types
        // handled here.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case VIEW_TYPE_BANNER:
                holder = new ViewHolder_Banner(LayoutInflater.from(mcontext).inflate(R.layout.view_home_banner, parent, false));
                break;
            case VIEW_TYPE_DIVIDE:
                holder = new ViewHolder_Divide(LayoutInflater.from(mcontext).inflate(R.layout.view_home_divide, parent, false));
                break;
            default:
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == VIEW_TYPE_BANNER) {
            List<BannerItemBean> list = ((BannerBean) mlist.get(position)).getList();
            // With a null or empty list, the banner keeps whatever images it already had.
            if (list != null && list.size() > 0) {
                ArrayList<ADInfo> infos = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    // Only the image URL is filled in; the other ADInfo values are empty strings.
                    infos.add(new ADInfo("", list.get(i).getImageurl(), "", ""));
                }
                ((ViewHolder_Banner) holder).banner.setImageResources(infos, mAdCycleViewListener);
            }
        }else {
            // Every item that is not a BannerBean must be a HomePartDivideBean, or this cast
            // throws.
            HomePartDivideBean bean = (HomePartDivideBean) mlist.get(position);
            ((ViewHolder_Divide) holder).iv_tittle.setImageDrawable(ContextCompat.getDrawable(mcontext, bean.getResouces()));
            List<HomePartChildBean> list = bean.getList();
            if (list != null && list.size() > 0) {
                // Four columns per row, as in HomeDivideAdapter.
                GridLayoutManager manager = new GridLayoutManager(mcontext, 4);
                ((ViewHolder_Divide) holder).recycler_list.setLayoutManager(manager);
                ((ViewHolder_Divide) holder).recycler_list.setAdapter(new HomeClassifyItemAdapter(mcontext, list));
            } else {
                // A recycled row would otherwise keep another section's items.
                ((ViewHolder_Divide) holder).recycler_list.setAdapter(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mlist == null ? 0 : mlist.size();
    }

    @Override
    public int getItemViewType(int position) {
        // instanceof is false for null, so a null item is routed to the section branch.
        if (mlist.get(position) instanceof BannerBean) {
            return VIEW_TYPE_BANNER;
        }
        return VIEW_TYPE_DIVIDE;
    }

    class ViewHolder_Banner extends RecyclerView.ViewHolder {
        @BindView(R.id.banner)
        ImageCycleView banner;

        public ViewHolder_Banner(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class ViewHolder_Divide extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_tittle)
        ImageView iv_tittle;
        @BindView(R.id.recycler_list)
        RecyclerView recycler_list;

        public ViewHolder_Divide(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * One listener is shared by every banner row. Image taps are ignored.
     */
    private ImageCycleView.ImageCycleViewListener mAdCycleViewListener = new ImageCycleView.ImageCycleViewListener() {

        @Override
        public void onImageClick(ADInfo info, int position, View imageView) {
        }

        @Override
        public void displayImage(ADInfo info, ImageView imageView) {
            // A URL containing "http" anywhere is loaded over the network. Any other value is
            // loaded from the ADInfo's resource id instead.
            if (info.getUrl().contains("http")) {
                Picasso.with(mcontext).load(info.getUrl()).into(imageView);
            }else {
                Picasso.with(mcontext).load(info.getResourceId()).into(imageView);
            }
        }
    };
}
