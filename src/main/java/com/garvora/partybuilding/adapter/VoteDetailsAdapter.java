/*
 * Lists vote options and shows chosen ones through the selected state of each row's rl_content.
 * Unlike the test adapters, changeChoose takes a list index, not a bean id. When mtype is "1", at
 * most one option is chosen; any other mtype lets each option toggle on its own.
 */
package com.garvora.partybuilding.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garvora.partybuilding.bean.VoteItemBean;
import com.whservice.zsezb.R;

import java.util.List;

public class VoteDetailsAdapter extends BaseAdapter {
    private Context mcontext;
    private List<VoteItemBean> mlist;
    private String mtype;

    public VoteDetailsAdapter(Context mcontext, List<VoteItemBean> mlist, String mtype) {
        this.mcontext = mcontext;
        this.mlist = mlist;
        this.mtype = mtype;
    }

    public void changeChoose(int itemid) {
        // All options are cleared before the toggle, so the toggle always sees false and the
        // tapped option ends chosen. Tapping it again keeps it chosen.
        if ("1".equals(mtype)) {//为单选
            for (int i = 0; i < mlist.size(); i++) {
                mlist.get(i).setChoosed(false);
            }
            // itemid must be from 0 to size minus 1, or get throws IndexOutOfBoundsException.
            mlist.get(itemid).setChoosed(!mlist.get(itemid).isChoosed());
        } else //多选
        {
            if (mlist.get(itemid).isChoosed()) {
                mlist.get(itemid).setChoosed(false);
            } else {
                mlist.get(itemid).setChoosed(true);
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View v;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            v = LayoutInflater.from(mcontext).inflate(R.layout.item_voteanswer, null);
            viewHolder.rl_content = (RelativeLayout) v.findViewById(R.id.rl_content);
            viewHolder.chooseitem = (TextView) v.findViewById(R.id.chooseitem);
            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            v = convertView;
        }
        // Shows only the title, without the title-name prefix that the answer adapters add.
        viewHolder.chooseitem.setText(mlist.get(position).getTitle());
        // Selected is set both ways so a recycled row does not keep another option's state.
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
