/*
 * Lists ScienceBean items in science_item rows with a bullet-prefixed title, a message and an
 * image. Each row has a copy control that puts "title:message" on the system clipboard and
 * confirms with a toast. The data comes from the list passed to the constructor, held by
 * reference, so changes to it show only after the adapter is notified.
 */
package com.velvidex.a.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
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
import com.velvidex.a.util.ToastUtils;

import java.util.ArrayList;

public class EmeraldWealthyAdapter extends RecyclerView.Adapter<EmeraldWealthyAdapter.ScienceItemViewHoder> {
    private Context context;
    private ArrayList<ScienceBean> scienceBeans; //适配器数据
    private OnItemClickListener mOnItemClickListener;
    public EmeraldWealthyAdapter(Context context , ArrayList<ScienceBean> scienceBeans){
        this.context = context;
        this.scienceBeans = scienceBeans;
    }

    @Override
    public ScienceItemViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        //将布局解析
        View view = LayoutInflater.from(context).inflate(R.layout.science_item,parent,false);
        return new ScienceItemViewHoder(view);
    }

    @Override
    public void onBindViewHolder(final ScienceItemViewHoder hoder, final int position) {
        // get throws if position is outside the list, so the list must not shrink without
        // notifying the adapter.
        final ScienceBean bean = scienceBeans.get(position);

        // The placeholder shows while loading; the fallback covers a null image reference.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_dt)
                .fallback(R.drawable.ic_dt);

        hoder.science_item_title.setText("•"+bean.getSciebceTitle());
        hoder.science_item_txt.setText(bean.getSciebceMsg());
        Glide.with(context).load(bean.getSciebceImg()).apply(options).into(hoder.science_item_img);


        // The text is built at tap time from the bean captured at bind time, so title "A" and
        // message "B" are copied as "A:B".
        hoder.science_item_fz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // getSystemService can return null, so the copy runs only when a clipboard manager
                // is available. Otherwise the toast reports that the clipboard cannot be reached.
                ClipboardManager cmb = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // "label" is the clip's description and is not part of the copied text.
                ClipData mClipData = ClipData.newPlainText("label", bean.getSciebceTitle()+":"+bean.getSciebceMsg());


                if(cmb != null){
                    cmb.setPrimaryClip(mClipData);
                    // The toast text means "copied successfully".
                    ToastUtils.showText(context,"复制成功~");
                }else {
                    ToastUtils.showText(context,"无法访问粘贴板");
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
        TextView science_item_fz;
        LinearLayout science_item_llt;
        public ScienceItemViewHoder(View itemView) {
            super(itemView);
            //获取子项布局文件控件
            science_item_title = itemView.findViewById(R.id.science_item_title);
            science_item_img = itemView.findViewById(R.id.science_item_img);
            science_item_txt = itemView.findViewById(R.id.science_item_txt);
            science_item_fz = itemView.findViewById(R.id.science_item_fz);
            science_item_llt = itemView.findViewById(R.id.science_item_llt);
        }
    }
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
