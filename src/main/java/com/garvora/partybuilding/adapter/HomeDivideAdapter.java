/*
 * Lists home sections, each row holding a grid of that section's child entries drawn by
 * HomeClassifyItemAdapter. Every bind builds a new layout manager and a new child adapter from the
 * section's list. A null or empty list clears the grid instead.
 */
package com.garvora.partybuilding.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvora.partybuilding.bean.HomePartChildBean;
import com.garvora.partybuilding.bean.HomePartDivideBean;
import com.whservice.zsezb.R;

import java.util.List;

public class HomeDivideAdapter extends RecyclerView.Adapter<HomeDivideAdapter.ViewHolder>{

    private Context mcontext;
    private List<HomePartDivideBean> mlist;

    public HomeDivideAdapter(Context context, List<HomePartDivideBean> list) {
        this.mcontext = context;
        this.mlist = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder;
        holder = new ViewHolder(LayoutInflater.from(mcontext).inflate(R.layout.item_homedivide, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // If the list is null or empty, the grid is emptied, so a recycled row shows no other
        // section's items.
        List<HomePartChildBean> list = mlist.get(position).getList();
        //这是要展示的数据
        if (list != null && list.size() > 0) {
            // Four cells per grid row: a section with 10 entries takes three rows of 4, 4 and 2.
            GridLayoutManager manager = new GridLayoutManager(mcontext, 4);
            holder.recycler_list.setLayoutManager(manager);
            holder.recycler_list.setAdapter(new HomeClassifyItemAdapter(mcontext, list));
        } else {
            holder.recycler_list.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return mlist == null ? 0 : mlist.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recycler_list)
        RecyclerView recycler_list;

        public ViewHolder(View view) {
            super(view);
            // Fills recycler_list through HomeDivideAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
