package com.syvetor.syhsdk.content.baidu;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syvetor.syhsdk.R;

import unnamed.BaiduFeedItem;

/** The Baidu news feed's list: each item's title and author; an item shown is reported, a tap opens it. Style 2 is the dark list. */
public class ContentBaiduAdapter extends BaseQuickAdapter<BaiduFeedItem, BaseViewHolder> {
    private final int style;

    public ContentBaiduAdapter(int style) {
        super(R.layout.syh_item_content_baidu, null);
        this.style = style;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaiduFeedItem item) {
        helper.setText(R.id.content_title, item.getTitle());
        helper.setText(R.id.content_author, item.getAuthor());
        if (style == 2) {
            ((TextView) helper.getView(R.id.content_title)).setTextColor(Color.WHITE);
        }
        item.trackImpression(helper.itemView);
        helper.itemView.setOnClickListener(item::handleClick);
    }
}
