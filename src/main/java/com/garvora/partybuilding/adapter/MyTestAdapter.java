/*
 * Lists the user's handed-in tests in the shared title-and-time row: the title line is the test
 * name plus its score, and the second line is the hand-in time. The adapter keeps the list it was
 * given rather than a copy, and addMore appends to it in place, so later pages grow the same list.
 * Tapping a row starts MyTestDetailActivity with that test's id as the "id" extra.
 */
package com.garvora.partybuilding.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garvora.partybuilding.activity.MyTestDetailActivity;
import com.garvora.partybuilding.bean.MyTestItemBean;
import com.whservice.zsezb.R;

import java.util.List;

/**
 * The user's handed-in tests: name and score, and the hand-in time. A tap opens the test's answers.
 */
public class MyTestAdapter extends RecyclerView.Adapter<MyTestAdapter.ViewHolder> {
    private Context mcontext;
    private List<MyTestItemBean> mlist;

    public MyTestAdapter(Context mcontext, List<MyTestItemBean> mlist) {
        this.mcontext = mcontext;
        this.mlist = mlist;
    }

    /**
     * Appends the new items and reports only the new range. For example, with 10 rows and 10 new
     * ones, items 10 to 19 are announced as inserted. Unlike getItemCount, this needs a non-null
     * list.
     */
    public void addMore(List<MyTestItemBean> newlist) {
        int oldsize = mlist.size();
        mlist.addAll(newlist);
        notifyItemRangeInserted(oldsize, newlist.size());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mcontext).inflate(R.layout.item_incommonuseadapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        MyTestItemBean bean = mlist.get(position);
        holder.tv_tittle.setText(bean.getName() + "　得分：" + bean.getScore());
        holder.time.setText(bean.getTime());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mcontext, MyTestDetailActivity.class);
                // The id is read from the list at the bound position when the row is tapped.
                intent.putExtra("id", mlist.get(position).getId());
                mcontext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (mlist == null) ? 0 : mlist.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_tittle;
        private TextView time;

        public ViewHolder(View view) {
            super(view);
            tv_tittle = (TextView) view.findViewById(R.id.tv_tittle);
            time = (TextView) view.findViewById(R.id.time);
        }
    }
}
