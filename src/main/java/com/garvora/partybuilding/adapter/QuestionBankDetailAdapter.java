/*
 * Lists a question's answer options in a ListView and, once an option is chosen, marks it with a
 * green tick if it is correct or the wrong icon if not. changeChoose flips the chosen flag on the
 * AnswerBean with the matching id and redraws, so several options can be marked at once. Unchosen
 * options show no icon, and rows are reused through a ViewHolder kept in the view tag.
 */
package com.garvora.partybuilding.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.garvora.partybuilding.bean.AnswerBean;
import com.whservice.zsezb.R;

import java.util.List;

public class QuestionBankDetailAdapter extends BaseAdapter {
    private Context mcontext;
    private List<AnswerBean> mlist;
    private String mtype;

    public QuestionBankDetailAdapter(Context mcontext, List<AnswerBean> list, String type) {
        this.mcontext = mcontext;
        this.mlist = list;
        this.mtype = type;
    }

    /**
     * Matches by bean id, not by position, and toggles every bean with that id. An id that matches
     * none changes nothing but still redraws the list.
     */
    public void changeChoose(int itemid) {
        for (int i = 0; i < mlist.size(); i++) {
            if (itemid == mlist.get(i).getId()) {
                mlist.get(i).setChoosed(!mlist.get(i).isChoosed());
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
        // The row position serves as the item id.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View v;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            // Inflated with a null parent, so the layout params of item_answer's root are not
            // applied.
            v = LayoutInflater.from(mcontext).inflate(R.layout.item_answer, null);
            viewHolder.answerflag = (ImageView) v.findViewById(R.id.answerflag);
            viewHolder.chooseitem = (TextView) v.findViewById(R.id.chooseitem);
            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
            v = convertView;
        }
        viewHolder.chooseitem.setText(mlist.get(position).getTitleName() + "　" + mlist.get(position).getTitle());
        if (mlist.get(position).isChoosed()) {
            // Only "1" counts as correct; any other isAnswer value, null included, shows the wrong
            // icon.
            if ("1".equals(mlist.get(position).getIsAnswer())) {
                viewHolder.answerflag.setImageDrawable(ContextCompat.getDrawable(mcontext, R.mipmap.greentick));
            } else {
                viewHolder.answerflag.setImageDrawable(ContextCompat.getDrawable(mcontext, R.mipmap.wrong));
            }
        } else {
            // The icon is cleared because a recycled row may still show the mark of the option it
            // displayed before.
            viewHolder.answerflag.setImageDrawable(null);
        }
        return v;
    }

    private class ViewHolder {
        TextView chooseitem;
        ImageView answerflag;
    }
}
