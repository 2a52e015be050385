/*
 * Binds a list of ScienceBean items to RecyclerView rows built from bz_item, each showing a
 * bullet-prefixed title, a message and an image loaded with Glide. The constructor's list is kept
 * by reference, so the row count and content follow whatever that list holds when RecyclerView
 * asks. Row taps go to an optional OnItemClickListener as a row position; with no listener set,
 * taps do nothing.
 */
package com.velvidex.a.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velvidex.a.R;
import com.velvidex.a.bean.ScienceBean;

import java.util.ArrayList;

public class BZAdapter  extends RecyclerView.Adapter<BZAdapter.ScienceItemViewHoder> {
    private Context context;
    private ArrayList<ScienceBean> scienceBeans; //适配器数据
    private OnItemClickListener mOnItemClickListener;
    public BZAdapter(Context context , ArrayList<ScienceBean> scienceBeans){
        this.context = context;
        this.scienceBeans = scienceBeans;
    }

    @Override
    public ScienceItemViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        //将布局解析
        View view = LayoutInflater.from(context).inflate(R.layout.bz_item,parent,false);
        return new ScienceItemViewHoder(view);
    }

    @Override
    public void onBindViewHolder(final ScienceItemViewHoder hoder, final int position) {
        // get throws if position is outside the list, so callers must notify the adapter after
        // changing the list.
        final ScienceBean bean = scienceBeans.get(position);

        // The placeholder shows while the image loads, and the same drawable is the fallback when
        // the image reference is null.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_dt)
                .fallback(R.drawable.ic_dt);

        hoder.science_item_title.setText("•"+bean.getSciebceTitle());
        hoder.science_item_txt.setText(bean.getSciebceMsg());
        Glide.with(context).load(bean.getSciebceImg()).apply(options).into(hoder.science_item_img);
        // The listener field is read at click time, so a listener set after binding still receives
        // taps. The reported position is the value captured when the row was bound.
        hoder.science_item_llt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return scienceBeans.size();
    }

    class ScienceItemViewHoder extends RecyclerView.ViewHolder{
        TextView science_item_title;
        ImageView science_item_img;
        TextView science_item_txt;
        LinearLayout science_item_llt;
        public ScienceItemViewHoder(View itemView) {
            super(itemView);
            //获取子项布局文件控件
            science_item_title = itemView.findViewById(R.id.science_item_title);
            science_item_img = itemView.findViewById(R.id.science_item_img);
            science_item_txt = itemView.findViewById(R.id.science_item_txt);
            science_item_llt = itemView.findViewById(R.id.science_item_llt);
        }
    }
    /**
     * Replaces any earlier listener, and passing null turns tap reporting off.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
