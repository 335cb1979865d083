/*
 * Lists the questions of a test as numbered rows, each marked with the wrong icon or the
 * green-tick icon according to the bean's answer type. Tapping a row opens
 * MyTestQuestionDetailsActivity for that question. The list is shown as given; this adapter has no
 * method for adding rows.
 */
package com.garvora.partybuilding.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvora.partybuilding.activity.MyTestQuestionDetailsActivity;
import com.garvora.partybuilding.bean.QuestionDetailItemBean;
import com.whservice.zsezb.R;

import java.util.List;

public class MyTestDetailAdapter extends RecyclerView.Adapter<MyTestDetailAdapter.ViewHolder> {
    private Context mcontext;
    private List<QuestionDetailItemBean> mlist;

    public MyTestDetailAdapter(Context mcontext, List<QuestionDetailItemBean> mlist) {
        this.mcontext = mcontext;
        this.mlist = mlist;
    }

    @Override
    public MyTestDetailAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mcontext).inflate(R.layout.item_testdetail, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyTestDetailAdapter.ViewHolder holder, final int position) {
        final QuestionDetailItemBean bean = mlist.get(position);
        // Numbers are one-based, so position 0 shows "1". The "" concatenation makes the int a
        // String, so setText does not take it as a resource id.
        holder.tv_num.setText("" + (position + 1));
        // Only an answer type of exactly "0" shows the wrong icon; any other value, null included,
        // shows the green tick without a NullPointerException.
        if ("0".equals(bean.getAnswerType())) {
            holder.iv_rightorwrong.setImageDrawable(ContextCompat.getDrawable(mcontext, R.mipmap.wrong));
        } else {
            holder.iv_rightorwrong.setImageDrawable(ContextCompat.getDrawable(mcontext, R.mipmap.greentick));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mcontext, MyTestQuestionDetailsActivity.class);
                // The bean is passed under "bean" as a Serializable.
                intent.putExtra("bean", mlist.get(position));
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
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.iv_rightorwrong)
        ImageView iv_rightorwrong;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
