/*
 * Shows question banks as rows with a name and a question count. The tapped bean goes to the
 * ClickListener given to the constructor; the adapter starts no activity itself. addMore appends
 * further beans to the list held from the constructor.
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

import com.garvora.partybuilding.bean.QuestionListItemBean;
import com.garvora.partybuilding.pubinterface.ClickListener;
import com.whservice.zsezb.R;

import java.util.List;

public class QuestionBankAdapter extends RecyclerView.Adapter<QuestionBankAdapter.ViewHolder> {
    private Context mcontext;
    private List<QuestionListItemBean> mlist;
    private ClickListener mlistener;

    public QuestionBankAdapter(Context mcontext, List<QuestionListItemBean> mlist, ClickListener listener) {
        this.mcontext = mcontext;
        this.mlist = mlist;
        this.mlistener = listener;
    }

    /**
     * Reports only the appended range: with 20 rows and 10 new beans, the range starts at 20 and
     * covers 10 items.
     */
    public void addMore(List<QuestionListItemBean> newlist) {
        int oldsize = mlist.size();
        mlist.addAll(newlist);
        notifyItemRangeInserted(oldsize, newlist.size());
    }

    @Override
    public QuestionBankAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mcontext).inflate(R.layout.item_questionbank, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionBankAdapter.ViewHolder holder, final int position) {
        holder.tittle.setText(mlist.get(position).getName());
        // Appends the 题 suffix to the count, so a count of 12 shows as "12题".
        holder.count.setText(mlist.get(position).getCount() + "题");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mlistener is used without a null check, so a listener must be supplied if rows
                // can be tapped.
                mlistener.onClick(mlist.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        return (mlist == null) ? 0 : mlist.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tittle)
        TextView tittle;
        @BindView(R.id.count)
        TextView count;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
