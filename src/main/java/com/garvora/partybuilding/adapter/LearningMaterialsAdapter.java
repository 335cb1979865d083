/*
 * Shows NewsListItemBean rows in a RecyclerView, each as an image loaded with Picasso, and opens a
 * web activity when a row is tapped. The adapter keeps a reference to the list passed to its
 * constructor, so addMore grows the caller's list and then tells the RecyclerView which range was
 * added. Rows come from item_learningmaterials, and ButterKnife binds their ImageView in the
 * ViewHolder.
 */
package com.garvora.partybuilding.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.garvora.partybuilding.activity.InCommonUseWebActivity;
import com.garvora.partybuilding.activity.SpecialWebViewActivity;
import com.garvora.partybuilding.bean.NewsListItemBean;
import com.garvora.partybuilding.util.RoundCornerTransform;
import com.squareup.picasso.Picasso;
import com.whservice.zsezb.R;

import java.util.List;

public class LearningMaterialsAdapter extends RecyclerView.Adapter<LearningMaterialsAdapter.ViewHolder> {
    private Context mcontext;
    private List<NewsListItemBean> mlist;

    public LearningMaterialsAdapter(Context mcontext, List<NewsListItemBean> mlist) {
        this.mcontext = mcontext;
        this.mlist = mlist;
    }

    /**
     * Appends newlist and reports only the new range. For example, with 10 rows and 5 new beans,
     * positions 10 to 14 are reported as inserted and existing rows are not rebound. Both lists
     * must be non-null here, while getItemCount tolerates a null list.
     */
    public void addMore(List<NewsListItemBean> newlist) {
        int oldsize = mlist.size();
        mlist.addAll(newlist);
        notifyItemRangeInserted(oldsize, newlist.size());
    }

    @Override
    public LearningMaterialsAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mcontext).inflate(R.layout.item_learningmaterials, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LearningMaterialsAdapter.ViewHolder holder, final int position) {
        // The bean's image path is appended to the server address setting. fit() and centerCrop() scale
        // the image to the ImageView before the corner radius of 20 is applied, and the banner
        // image shows until loading finishes.
        Picasso.with(mcontext).load(mcontext.getString(R.string.server_host) + mlist.get(position).getTitleImg()).placeholder(R.mipmap.banner).fit().centerCrop().transform(new RoundCornerTransform(20)).into(holder.iv_pic);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bean is picked by the position captured at bind time. When isLinktype is
                // true, SpecialWebViewActivity gets the link under "url". Otherwise
                // InCommonUseWebActivity gets the id under "id" and the title under "tittle".
                if (mlist.get(position).isLinktype()) {
                    Intent intent = new Intent(mcontext, SpecialWebViewActivity.class);
                    intent.putExtra("url", mlist.get(position).getLink());
                    mcontext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mcontext, InCommonUseWebActivity.class);
                    // Concatenating with "" stores the id as a String extra rather than a number.
                    intent.putExtra("id", "" + mlist.get(position).getId());
                    intent.putExtra("tittle", mlist.get(position).getTitle());
                    mcontext.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
        return (mlist == null) ? 0 : mlist.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_pic)
        ImageView iv_pic;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills iv_pic through the matching ViewBinding class, which throws if the inflated
            // row lacks that view.
            ButterKnife.bind(this, itemView);
        }
    }
}
