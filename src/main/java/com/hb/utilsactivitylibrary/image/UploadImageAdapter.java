/*
 * Shows a grid of image paths with a trailing add cell, and edits the caller's list in place.
 * Tapping the add cell opens PictureSelectActivity for the slots that remain. Tapping an image
 * opens PreviewImageActivity at that position. The delete button removes the path and tells the
 * listener. Dragging, set up when the adapter is attached, swaps paths in the same list. The add
 * cell uses view type -1, and every click handler and the drag callback check for it.
 */
package com.hb.utilsactivitylibrary.image;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.hb.utilsactivitylibrary.R;
import com.hb.utilsactivitylibrary.activity.PictureSelectActivity;
import com.hb.utilsactivitylibrary.activity.PreviewImageActivity;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 *  图片上传的适配器
 */

public class UploadImageAdapter extends RecyclerView.Adapter<UploadImageAdapter.VH> {
    /**
     * Captured in onCreateViewHolder from the parent, so the click handlers only work after a
     * holder exists; the picker path also casts it to Activity.
     */
    private Context mContext;
    /**
     * Held by reference, not copied, so deletes and drags change the list the caller passed; a
     * null argument is replaced by a new empty list.
     */
    private List<String> mData;
    private int mMaxNum;
    /**
     * Width part of the crop ratio handed to the picker, with the height fixed at 1; the default 0
     * leaves cropping off in ImageSelectModel.
     */
    private int mClipRatio;
    /**
     * Returned to the host Activity's onActivityResult; the two-argument constructor uses 0.
     */
    private int requestCode;
    /**
     * 0 selects the default upload icon, -1 hides the add cell's image, and any other value is
     * used as a drawable resource id.
     */
    private int mAddIcon=0;
    /**
     * 0 selects the default green delete icon.
     */
    private int mDeleteIcon=0;
    private OnItemDeleteListener onItemDeleteListener;

    public UploadImageAdapter(List<String> mData, int maxNum) {
        this(mData,maxNum,0);
    }

    public UploadImageAdapter(List<String> mData, int maxNum,int requestCode) {
        this.mData = mData;
        if(this.mData==null){
            this.mData = new ArrayList<>();
        }
        this.mMaxNum = maxNum;
        this.requestCode = requestCode;
    }

    public void setClipRatio(int clipRatio) {
        this.mClipRatio = clipRatio;
    }

    public void setAddIcon(int addIcon) {
        this.mAddIcon = addIcon;
    }

    public void setDeleteIcon(int mDeleteIcon) {
        this.mDeleteIcon = mDeleteIcon;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        ItemTouchHelper helper = new ItemTouchHelper(new ImageDragCallback());
        helper.attachToRecyclerView(recyclerView);
    }

    /**
     * Adds one slot for the add cell unless the list size equals mMaxNum, e.g. max 9 with 3 paths
     * gives 4 items, with 9 paths gives 9.
     */
    @Override
    public int getItemCount() {
        int count=mData.size();
        if(count==mMaxNum){
            return count;
        }
        return count+1;
    }

    /**
     * The last position is the add cell only while getItemCount exceeds the list size; every other
     * position keeps the default type.
     */
    @Override
    public int getItemViewType(int position) {
        if(mData.size()<getItemCount()&&position==getItemCount()-1){
            return -1;
        }
        return super.getItemViewType(position);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.upload_image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final VH holder, int position) {
        // Holders are recycled, so the delete icon and both click listeners are set again on every
        // bind.
        ImageView image = holder.getView(R.id.img);
        ImageView deleteImg = holder.getView(R.id.iv_delete);
        deleteImg.setImageResource(mDeleteIcon==0?R.mipmap.ic_delete_green_image:mDeleteIcon);
        RelativeLayout deleteLayout = holder.getView(R.id.img_delete);
        if(holder.getItemViewType()==-1){
            if(mAddIcon!=-1){
                image.setImageResource(mAddIcon==0? R.mipmap.ic_upload:mAddIcon);
            }
            deleteLayout.setVisibility(View.GONE);
            image.setVisibility(mAddIcon==-1?View.GONE:View.VISIBLE);
        }else {
            // Image cells come before the add cell, so the adapter position is also the list
            // index.
            String string = mData.get(position);
            ImageLoader.getInstance().displayImage(image, string);
        }
        deleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position at click time rather than the bound position, because earlier
                // deletes and drags may have shifted it.
                int pos = holder.getLayoutPosition();
                mData.remove(pos);
                if(onItemDeleteListener!=null){
                    onItemDeleteListener.onItemDelete(pos,mData);
                }
                // A full refresh is needed because removing a path can bring back the add cell and
                // moves every later cell.
                notifyDataSetChanged();
            }
        });
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getItemViewType() == -1) {
                    // Guards the case where the list already holds mMaxNum paths, showing a tip
                    // that includes the limit.
                    if(mData.size()>=mMaxNum){
                        CommonUtil.Toast(mContext,mContext.getString(R.string.tips_imgmorechoose)+mMaxNum+mContext.getString(R.string.tips_zhang));
                        return;
                    }
                    Intent intent = new Intent(mContext, PictureSelectActivity.class);
                    PictureSelectionConfig config = new PictureSelectionConfig();
                    // Only the free slots may be picked, e.g. max 9 with 3 paths allows 6.
                    config.maxSelectNum = mMaxNum-mData.size();
                    config.aspect_ratio_x = mClipRatio;
                    config.aspect_ratio_y = 1;
                    List<LocalMedia> selectionMedia = new ArrayList<>();
                    for (String path : mData) {
                        LocalMedia media = new LocalMedia();
                        media.setPath(path);
                        selectionMedia.add(media);
                    }
                    intent.putExtra("config", config);
                    // The parent's context must be an Activity; the picked result is delivered to
                    // its onActivityResult with requestCode.
                    Activity context = (Activity) mContext;
                    context.startActivityForResult(intent, requestCode);
                } else {
                    Intent intent=new Intent(mContext, PreviewImageActivity.class);
                    Bundle bundle = new Bundle();
                    // The cast requires the list to be an ArrayList, otherwise it throws.
                    bundle.putStringArrayList("list", (ArrayList<String>) mData);
                    bundle.putInt("position", holder.getLayoutPosition());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            }
        });
    }


    class VH extends BaseViewHolder {
        VH(View view) {
            super(view);
        }
    }

    public interface OnItemDeleteListener {
        /**
         *
         * @param pos 删除图片的位置
         * @param currentImageList 删除后的图片列表
         */
        void onItemDelete(int pos, List<String> currentImageList);
    }

    /**
     * Image cells can be dragged in all four directions; the add cell returns no flags, so it
     * cannot be picked up, and swiping is off.
     */
    private class ImageDragCallback extends ItemTouchHelper.Callback {
        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            if(viewHolder.getItemViewType()!=-1){
                final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN| ItemTouchHelper.LEFT| ItemTouchHelper.RIGHT;
                final int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }else {
                return 0;
            }
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            int sourcePos = source.getAdapterPosition();
            int targetPos = target.getAdapterPosition();
            // A swap happens only when both positions are images, so an image dragged onto the add
            // cell stays put.
            if (sourcePos < mData.size() &&  targetPos < mData.size()) {
                Collections.swap(mData, sourcePos, targetPos);
                notifyItemMoved(sourcePos, targetPos);
            }
            // Returns true even when no swap was made.
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        }
    }

}
