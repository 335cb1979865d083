/*
 * Shows HomePartChildBean entries as icon-and-name cells. On a tap, it opens a screen chosen by
 * comparing the entry's id with DivideIdConstant values. Five ids map to fixed activities; any
 * other id opens InCommonUseListActivity with the bean as the "bean" extra. The list is kept by
 * reference, as passed in.
 */
package com.garvora.partybuilding.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvora.partybuilding.activity.InCommonUseListActivity;
import com.garvora.partybuilding.activity.LearningMaterialsActivity;
import com.garvora.partybuilding.activity.PunchTheClockActivity;
import com.garvora.partybuilding.activity.QuestionBankActivity;
import com.garvora.partybuilding.activity.QuestionnaireActivity;
import com.garvora.partybuilding.activity.TestOnlineDetailActivity;
import com.garvora.partybuilding.bean.HomePartChildBean;
import com.garvora.partybuilding.pub.DivideIdConstant;
import com.whservice.zsezb.R;

import java.util.List;

public class HomeClassifyItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate cells, to load the icon drawables and to start the target activities.
     */
    private Context mcontext;
    private List<HomePartChildBean> mlist;

    public HomeClassifyItemAdapter(Context context, List<HomePartChildBean> list) {
        this.mcontext = context;
        this.mlist = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        holder = new ViewHolder(LayoutInflater.from(mcontext).inflate(R.layout.item_homeclassify, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // getResouces must return a drawable resource id, which ContextCompat.getDrawable resolves
        // against mcontext.
        HomePartChildBean bean = mlist.get(position);
        ((ViewHolder) holder).tv_name.setText(bean.getName());
        ((ViewHolder) holder).iv_icon.setImageDrawable(ContextCompat.getDrawable(mcontext, bean.getResouces()));
        // A new listener is set on every bind, so a recycled cell never keeps the previous item's
        // click target. At click time it reads mlist again at the position captured during bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each branch compares the constant against the id, so the branches are tried in
                // order and the first match wins.
                if (DivideIdConstant.Xuexiziliao.equals(mlist.get(position).getId())) {//学习资料
                    Intent intent = new Intent(mcontext, LearningMaterialsActivity.class);
                    // Only this branch and the default one pass the bean, as a Serializable.
                    intent.putExtra("bean", mlist.get(position));
                    mcontext.startActivity(intent);
                }else if (DivideIdConstant.Xuexitiku.equals(mlist.get(position).getId())) {//在线答题
                    mcontext.startActivity(new Intent(mcontext, QuestionBankActivity.class));
                }else if (DivideIdConstant.Zaixianceshi.equals(mlist.get(position).getId())) {//在线考试
                    mcontext.startActivity(new Intent(mcontext, TestOnlineDetailActivity.class));
                }else if (DivideIdConstant.Wenjuandiaocha.equals(mlist.get(position).getId())) {//问卷调查
                    mcontext.startActivity(new Intent(mcontext, QuestionnaireActivity.class));
                }else if (DivideIdConstant.Kaoqingdaka.equals(mlist.get(position).getId())) {//打卡
                    mcontext.startActivity(new Intent(mcontext, PunchTheClockActivity.class));
                }else {
                    // Any id not matched above, including a category added later, opens the
                    // generic list screen, which gets the whole bean.
                    Intent intent = new Intent(mcontext, InCommonUseListActivity.class);
                    intent.putExtra("bean", mlist.get(position));
                    mcontext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero cells instead of failing.
        return mlist == null ? 0 : mlist.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_icon;
        private TextView tv_name;
        private RelativeLayout rl_content;

        public ViewHolder(View view) {
            super(view);
            // Each child view is looked up once per inflated cell, so binding does not search the
            // view tree again.
            iv_icon = (ImageView) view.findViewById(R.id.iv_icon);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            rl_content = (RelativeLayout) view.findViewById(R.id.rl_content);
        }
    }
}
