/*
 * Manages an editable list of image URLs in a RecyclerView, adding a trailing "add" cell while the
 * count is not at the maximum. Tapping the add cell starts PictureSelectActivity for a result,
 * passing the remaining count and the crop ratio. Tapping an image opens PreviewImageActivity. The
 * delete control removes the entry from the shared list and reports it to the listener. An
 * ItemTouchHelper attached in onAttachedToRecyclerView lets images be dragged to reorder that same
 * list, while the add cell stays fixed.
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
 * 上传图片 可设置图片剪裁比例，可删除图片
 */
public class UploadCertImageAdapter extends RecyclerView.Adapter<UploadCertImageAdapter.VH> {
    /**
     * Request code passed to startActivityForResult; it is 0 when the two-argument constructor is
     * used.
     */
    private final int requestCode;
    /**
     * Held by reference, so deletions and drags change the caller's list. The preview casts it to
     * ArrayList, and a null argument is replaced by a new ArrayList.
     */
    private List<String> mData;
    /**
     * Cap on images. The add cell is left out only when the count equals this value.
     */
    private int mMaxNum;
    /**
     * Taken from the parent in onCreateViewHolder, so it is null until the first holder exists.
     * The add-cell click casts it to Activity.
     */
    private Context mContext;
    /**
     * Sent as aspect_ratio_x with aspect_ratio_y fixed at 1, so a value of 2 asks for a 2:1 crop.
     */
    private int mClipRatio;
    private int mAddIcon = 0;
    private int mDeleteIcon = 0;
    private OnItemDeleteListener onItemDeleteListener;

    public UploadCertImageAdapter(List<String> data, int max) {
        this(data, max, 0);
    }

    public UploadCertImageAdapter(List<String> data, int max, int requestCode) {
        mData = data;
        if (mData == null)
            mData = new ArrayList<>();
        mMaxNum = max;
        this.requestCode = requestCode;
    }

    public void setClipRatio(int ratio) {
        this.mClipRatio = ratio;
    }

    /**
     * 自定义添加图标 0:系统默认 -1：隐藏
     */
    public void setAddIcon(int resId) {
        mAddIcon = resId;
    }

    public void setDeleteIcon(int resId) {
        mDeleteIcon = resId;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener listener) {
        onItemDeleteListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ImageDragCallback());
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public int getItemCount() {
        // Example with max 3: two images give 3 cells (two images plus the add cell), while three
        // images give 3 cells with no add cell.
        int count = mData.size();
        if (count == mMaxNum)
            return count;
        return count + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Marks the trailing add cell as type -1. It exists only while the list is shorter than
        // the cell count, and it is always last.
        if (mData.size() < getItemCount() && position == getItemCount() - 1)
            return -1;
        return super.getItemViewType(position);
    }

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new VH(LayoutInflater.from(parent.getContext()).inflate(R.layout.upload_cert_image_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {

        ImageView img = (ImageView) holder.getView(R.id.img);
        ImageView delete_img = (ImageView) holder.getView(R.id.iv_delete);
        // A value of 0 selects the built-in delete icon.
        delete_img.setImageResource(mDeleteIcon == 0 ? R.mipmap.ic_delete_green_image : mDeleteIcon);
        final RelativeLayout img_delete = (RelativeLayout) holder.getView(R.id.img_delete);

        // Add cell: shows the custom icon or the default upload icon, and hides the delete
        // control.
        if (holder.getItemViewType() == -1) {
            img.setImageResource(mAddIcon == 0 ? R.mipmap.ic_upload : mAddIcon);
            img_delete.setVisibility(View.GONE);
            img.setVisibility(mAddIcon != -1 ? View.VISIBLE : View.GONE);
        } else {
            String url = mData.get(position);
            ImageLoader.getInstance().displayImage(img, url);
        }

        img_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the current layout position rather than the bound one, because drags and
                // earlier deletions move items without rebinding them. The listener receives the
                // list after the removal.
                int position = holder.getLayoutPosition();
                mData.remove(position);
                if (onItemDeleteListener != null)
                    onItemDeleteListener.onItemDelete(position, mData);
                // A full refresh also recomputes getItemCount, so the add cell comes back after
                // deleting from a full list.
                notifyDataSetChanged();

            }
        });

        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int viewType = holder.getItemViewType();
                if (viewType == -1) {
                    // Builds the toast message by joining the two strings around the maximum
                    // count.
                    if (mData.size() >= mMaxNum) {
                        CommonUtil.Toast(mContext, mContext.getString(R.string.tips_imgmorechoose) + mMaxNum
                                + mContext.getString(R.string.tips_zhang));
                        return;
                    }
                    Intent intent = new Intent(mContext, PictureSelectActivity.class);
                    PictureSelectionConfig config = new PictureSelectionConfig();
                    // Example: with a maximum of 9 and 4 images present, the picker may return up
                    // to 5.
                    config.maxSelectNum = mMaxNum - mData.size();
                    config.aspect_ratio_x = mClipRatio;
                    config.aspect_ratio_y = 1;
                    List<LocalMedia> selected = new ArrayList<>();
                    for (String url : mData) {
                        LocalMedia media = new LocalMedia();
                        media.setPath(url);
                        selected.add(media);
                    }
                    intent.putExtra("config", config);
                    ((Activity) mContext).startActivityForResult(intent, requestCode);
                } else {
                    Intent intent = new Intent(mContext, PreviewImageActivity.class);
                    Bundle bundle = new Bundle();
                    // Sends the whole list and the tapped image's current position to the preview.
                    bundle.putStringArrayList("list", (ArrayList<String>) mData);
                    bundle.putInt("position", holder.getLayoutPosition());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            }
        });
    }

    class VH extends BaseViewHolder {
        public VH(View itemView) {
            super(itemView);
        }
    }

    private class ImageDragCallback extends ItemTouchHelper.Callback {

        @Override
        public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
            int type = viewHolder.getItemViewType();
            // Image cells can be dragged in all four directions, and the swipe flags of 0 disable
            // swiping. The add cell returns 0, so it cannot be moved.
            if (type != -1) {
                return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.RIGHT | ItemTouchHelper.LEFT, 0);
            } else
                return 0;
        }


        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
            int from = viewHolder.getAdapterPosition();
            int to = target.getAdapterPosition();
            // Both positions must be image indices, so nothing can be dropped onto the add cell.
            // For example, with 3 images, a move from 0 to 3 is ignored, yet the method still
            // returns true.
            if (from < mData.size() && to < mData.size()) {
                Collections.swap(mData, from, to);
                notifyItemMoved(from, to);
            }
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

        }

    }

    public interface OnItemDeleteListener {
        /**
         * Called after the entry is removed: position is the removed index and lists is the
         * updated shared list.
         */
        void onItemDelete(int position, List<String> lists);
    }
}
