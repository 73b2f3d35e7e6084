/*
 * Binds share-card entities into a banner carousel, each page showing a name title, a background
 * resource, an optional logo and a QR bitmap. A tap first notifies an optional listener with the
 * card layout and the entity. It then renders that same layout to a bitmap and shares it to the
 * WXFriend platform. Sharing runs whether or not a listener is set.
 */
package com.altemex.mall.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseViewHolder;
import com.altemex.common.cardshare.SharePlatform;
import com.altemex.common.cardshare.ShareUtils;
import com.altemex.common.http.image.ImageLoader;
import com.altemex.common.utils.CommonUtil;
import com.altemex.common.view.RoundImageView;
import com.altemex.mall.R;
import com.altemex.mall.entity.BannerShareEntity;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BannerShareAdapter extends BannerAdapter<BannerShareEntity, BaseViewHolder> {

    private Context context;
    /**
     * Created once per adapter and reused for every tap.
     */
    private ShareUtils shareUtils;
    private OnItemClickListener onItemClickListener;

    /**
     * 描述: 点击事件
     */
    public interface OnItemClickListener{
        void OnItemClick(View view, BannerShareEntity shareEntity);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    public BannerShareAdapter(Context context,List<BannerShareEntity> datas) {
        super(datas);
        this.context = context;
        shareUtils = new ShareUtils();
    }

    @Override
    public BaseViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = (LayoutInflater.from(context)).inflate(R.layout.item_banner_share, parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindView(BaseViewHolder holder, final BannerShareEntity data, int position, int size) {
        // The name fills a fixed title template through %s, so a null name prints as the text
        // null.
        holder.setText(R.id.tv_name,String.format("%s的兵店",data.getName()));
        final RelativeLayout rl_layout = holder.getView(R.id.rl_layout);
        rl_layout.setBackgroundResource(data.getBg_img_id());
        final RoundImageView logoView = holder.getView(R.id.iv_logo);
        final ImageView qrView = holder.getView(R.id.iv_qr);
        // Logo loading is skipped for a null or empty URL, which leaves the logo view unchanged.
        if (!TextUtils.isEmpty(data.getLogo())){
            ImageLoader.getInstance().displayImage(logoView,data.getLogo());
        }
        qrView.setImageBitmap(data.getQr());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bitmap is captured from rl_layout at tap time, after the listener has run,
                // so it shows whatever that layout displays then. The listener gets rl_layout, not
                // the tapped itemView.
                if(onItemClickListener != null){
                    onItemClickListener.OnItemClick(rl_layout,data);
                }
                //分享
                shareUtils.shareBitmap(context, CommonUtil.loadBitmapFromView(rl_layout), SharePlatform.WXFriend);
            }
        });
    }

}
