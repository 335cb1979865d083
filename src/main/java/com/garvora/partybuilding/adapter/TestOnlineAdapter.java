/*
 * Lists the options of an online test question and shows chosen ones by setting the selected state
 * on each row's rl_content. The type given to the constructor sets the rule: "1" keeps at most one
 * option chosen, and any other value allows many. changeChoose edits the shared AnswerBean list in
 * place and redraws it.
 */
package com.garvora.partybuilding.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvora.partybuilding.bean.AnswerBean;
import com.whservice.zsezb.R;

import java.util.List;

public class TestOnlineAdapter extends BaseAdapter {
    private Context mcontext;
    private List<AnswerBean> mlist;
    private String mtype;

    public TestOnlineAdapter(Context mcontext, List<AnswerBean> list, String type) {
        this.mcontext = mcontext;
        this.mlist = list;
        this.mtype = type;
    }

    public void changeChoose(int itemid) {
        // Every other bean is cleared and the matching one flips. With ids 1, 2 and 3, where 2 is
        // chosen, itemid 3 leaves only 3 chosen. Tapping the chosen option again leaves none
        // chosen.
        if ("1".equals(mtype)) {//为单选
            for (int i = 0; i < mlist.size(); i++) {
                if (itemid == mlist.get(i).getId()) {
                    mlist.get(i).setChoosed(!mlist.get(i).isChoosed());
                } else {
                    mlist.get(i).setChoosed(false);
                }
            }
        } else {//多选
            // Only the bean with the matching id flips; other choices stay as they are.
            for (int i = 0; i < mlist.size(); i++) {
                if (itemid == mlist.get(i).getId()) {
                    mlist.get(i).setChoosed(!mlist.get(i).isChoosed());
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return (mlist != null) ? mlist.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return (mlist != null) ? mlist.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View v;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated with a null parent, so the root layout params of item_testonline are not
            // applied.
            v = LayoutInflater.from(mcontext).inflate(R.layout.item_testonline, null);
            viewHolder.rl_content = (RelativeLayout) v.findViewById(R.id.rl_content);
            viewHolder.chooseitem = (TextView) v.findViewById(R.id.chooseitem);
            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            v = convertView;
        }
        viewHolder.chooseitem.setText(mlist.get(position).getTitleName() + "　" + mlist.get(position).getTitle());
        // Selected state is set both ways because a recycled convertView may carry the state of
        // another option.
        if (mlist.get(position).isChoosed()) {
            viewHolder.rl_content.setSelected(true);
        } else {
            viewHolder.rl_content.setSelected(false);
        }
        return v;
    }

    private class ViewHolder {
        TextView chooseitem;
        RelativeLayout rl_content;
    }
}
