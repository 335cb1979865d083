/*
 * Lists NewsListItemBean entries, each showing a title and a formatted release time. A tapped row
 * hands its bean to the ClickListener given at construction. addMore appends a further batch and
 * notifies only the inserted range, so existing rows are not redrawn.
 */
package com.garvora.partybuilding.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvora.partybuilding.bean.NewsListItemBean;
import com.garvora.partybuilding.pub.PubFunction;
import com.garvora.partybuilding.pubinterface.ClickListener;
import com.whservice.zsezb.R;

import java.util.List;

public class InCommonUseAdapter extends RecyclerView.Adapter<InCommonUseAdapter.ViewHolder> {

    private Context mcontext;
    private List<NewsListItemBean> mlist;
    private ClickListener mlistener;

    public InCommonUseAdapter(Context context, List<NewsListItemBean> list, ClickListener listener) {
        this.mcontext = context;
        this.mlist = list;
        this.mlistener = listener;
    }

    /**
     * 动态添加数据
     *
     * @param newDatas 更新的数据
     */
    public void addMore(List<NewsListItemBean> newDatas) {
        // The start index is the old size. With 20 rows and 10 new ones, positions 20 to 29 are
        // reported as inserted. mlist must be non-null here, although getItemCount tolerates null.
        int position = mlist.size();
        mlist.addAll(newDatas);
        notifyItemRangeInserted(position, newDatas.size());//局部刷新
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mcontext).inflate(R.layout.item_incommonuseadapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.tv_tittle.setText(mlist.get(position).getTitle());
        // getReleaseDate is unboxed with longValue, so it must not be null. The pattern prints
        // year, month, day, hour, minute and second.
        holder.time.setText(PubFunction.getDateToString(mlist.get(position).getReleaseDate().longValue(), "yyyy年MM月dd日 HH时mm分ss秒"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener receives the bean itself, read from mlist at the position captured
                // during bind.
                mlistener.onClick(mlist.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return mlist == null ? 0 : mlist.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tittle)
        TextView tv_tittle;
        @BindView(R.id.time)
        TextView time;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
