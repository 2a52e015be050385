/*
 * Shows ScienceBean items in one of two row styles chosen by the type string. "0" selects
 * inspect_rec_item with a title, a tab-indented message and an image; any other value selects
 * item_home1 with a title and an image only. One holder class serves both styles by looking up
 * every known view id, and ids absent from the inflated layout come back null. A nested
 * GridSpacingItemDecoration spaces the cells of a grid with a fixed column count evenly.
 */
package com.velvidex.a.adapter;

import android.content.Context;
import android.graphics.Rect;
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

public class EmeraldRecipeAdapter extends RecyclerView.Adapter<EmeraldRecipeAdapter.RecipeItemViewHoder> {

    private Context context;
    private ArrayList<ScienceBean> recipeList; //适配器数据
    private OnItemClickListener mOnItemClickListener;
    private String type;
    public EmeraldRecipeAdapter(Context context , ArrayList<ScienceBean> recipeList,String type){
        this.context = context;
        this.recipeList = recipeList;
        this.type = type;
    }

    @Override
    public RecipeItemViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
        //将布局解析
        View view;
        // type must be non-null because equals is called on it. The matching test in
        // onBindViewHolder has to take the same branch so the bound fields belong to the inflated
        // layout.
        if (type.equals("0")) {
           view = LayoutInflater.from(context).inflate(R.layout.inspect_rec_item, parent, false);
        }else {
             view = LayoutInflater.from(context).inflate(R.layout.item_home1, parent, false);
        }
        return new RecipeItemViewHoder(view);
    }

    @Override
    public void onBindViewHolder(final RecipeItemViewHoder hoder, final int position) {
        final ScienceBean bean = recipeList.get(position);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_dt)
                .fallback(R.drawable.ic_dt);
        //对控件进行数据绑定
        if (type.equals("0")) {
            hoder.inspect_rec_name.setText(bean.getSciebceTitle());
            // Five leading tabs indent the start of the message.
            hoder.inspect_rec_fg.setText("\t\t\t\t\t"+bean.getSciebceMsg());
            Glide.with(context).load(bean.getSciebceImg()).apply(options).into(hoder.inspect_rec_img);
        }else {
            hoder.home_item_name.setText(bean.getSciebceTitle());
            // This style loads without the options, so no placeholder or fallback drawable is
            // shown.
            Glide.with(context).load(bean.getSciebceImg()).into(hoder.home_item_img);
        }

        // Both styles use inspect_rec_llt as the tap target, so any layout inflated here needs a
        // view with that id.
        hoder.inspect_rec_llt.setOnClickListener(new View.OnClickListener() {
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
        return recipeList.size();
    }

    class RecipeItemViewHoder extends RecyclerView.ViewHolder{
        TextView inspect_rec_name;
        TextView home_item_name;
        TextView inspect_rec_fg;
        TextView inspect_rec_jj;
        ImageView inspect_rec_img;
        ImageView home_item_img;
        LinearLayout inspect_rec_llt;

        public RecipeItemViewHoder(View itemView) {
            super(itemView);
            //获取子项布局文件控件
            inspect_rec_name = itemView.findViewById(R.id.inspect_rec_name);
            home_item_name = itemView.findViewById(R.id.home_item_name);
            inspect_rec_fg = itemView.findViewById(R.id.inspect_rec_fg);
            inspect_rec_jj = itemView.findViewById(R.id.inspect_rec_jj);
            inspect_rec_img = itemView.findViewById(R.id.inspect_rec_img);
            home_item_img = itemView.findViewById(R.id.home_item_img);
            inspect_rec_llt = itemView.findViewById(R.id.inspect_rec_llt);
        }
    }
    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    /**
     * spanCount is the number of columns, spacing is the gap in pixels, and includeEdge says
     * whether the outer edges also get that gap.
     */
    public static class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
        private int spanCount;
        private int spacing;
        private boolean includeEdge;
        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView
                .State state) {
            int position = parent.getChildAdapterPosition(view); // item position
            // Items fill rows left to right, so position modulo spanCount gives the column.
            // Multiplying before dividing keeps integer truncation to a single step.
            int column = position % spanCount; // item column
            if (includeEdge) {
                // A column's right share plus the next column's left share always adds up to
                // spacing. For example, with spanCount 3 and spacing 30 the lefts are 30, 20, 10
                // and the rights 10, 20, 30, so the outer edges get 30 and each inner gap gets
                // 10+20 or 20+10, which is 30.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f /
                // spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f /
                // spanCount) * spacing)
                if (position < spanCount) { // top edge
                    // Only the first row gets a top gap, while every item gets a bottom gap, so
                    // rows stay spacing apart.
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges the outer sides get zero. With spanCount 3 and spacing 30, the
                // lefts are 0, 10, 20 and the rights 20, 10, 0, which still leaves 30 at each
                // inner gap.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) *
                // spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column +
                // 1) * ((1f /    spanCount) * spacing)
                if (position >= spanCount) {
                    // The gap goes above every row except the first, and no bottom offset is set.
                    outRect.top = spacing; // item top
                }
            }
        }
    }
}
