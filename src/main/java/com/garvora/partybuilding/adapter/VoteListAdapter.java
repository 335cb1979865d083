/*
 * Shows vote titles in a RecyclerView and, when a row is tapped, opens
 * QuestionnaireDetailsActivity with that vote's id. addMore appends beans to the list held from
 * the constructor and notifies only the new range.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvora.partybuilding.activity.QuestionnaireDetailsActivity;
import com.garvora.partybuilding.bean.VoteListItemBean;
import com.whservice.zsezb.R;

import java.util.List;

public class VoteListAdapter extends RecyclerView.Adapter<VoteListAdapter.ViewHolder> {
    private Context mcontext;
    private List<VoteListItemBean> mlist;

    public VoteListAdapter(Context mcontext, List<VoteListItemBean> mlist) {
        this.mcontext = mcontext;
        this.mlist = mlist;
    }

    public void addMore(List<VoteListItemBean> newlist) {
        int oldsize = mlist.size();
        mlist.addAll(newlist);
        // With 8 rows and 4 new beans, positions 8 to 11 are reported as inserted, so existing
        // rows are not rebound.
        notifyItemRangeInserted(oldsize, newlist.size());
    }

    @Override
    public VoteListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mcontext).inflate(R.layout.item_votelist, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull VoteListAdapter.ViewHolder holder, final int position) {
        holder.tittle.setText(mlist.get(position).getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mcontext, QuestionnaireDetailsActivity.class);
                // The "" concatenation sends the id as a String extra under "id".
                intent.putExtra("id", "" + mlist.get(position).getId());
                mcontext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return (mlist == null) ? 0 : mlist.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tittle)
        TextView tittle;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
