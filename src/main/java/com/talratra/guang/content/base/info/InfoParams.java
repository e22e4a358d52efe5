package com.talratra.guang.content.base.info;

/** What to load a news feed with: the content position id, the Baidu sub channel, the page size and who is told. */
public class InfoParams {
    private final String contentPosId;
    private final String baiduSubChannelId;
    private final int pageSize;
    private final InfoListener listener;

    private InfoParams(Builder builder) {
        contentPosId = builder.contentPosId;
        baiduSubChannelId = builder.baiduSubChannelId;
        pageSize = builder.pageSize;
        listener = builder.listener;
    }

    public static Builder newBuilder(String contentPosId) {
        return new Builder(contentPosId);
    }

    public String getContentPosId() {
        return contentPosId;
    }

    public String getBaiduSubChannelId() {
        return baiduSubChannelId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public InfoListener getListener() {
        return listener;
    }

    public static class Builder {
        private final String contentPosId;
        private String baiduSubChannelId;
        private int requestTimeout;
        private int pageSize;
        private InfoListener listener;

        private Builder(String contentPosId) {
            this.contentPosId = contentPosId;
        }

        public Builder baiduSubChannelId(String baiduSubChannelId) {
            this.baiduSubChannelId = baiduSubChannelId;
            return this;
        }

        public Builder requestTimeout(int requestTimeout) {
            this.requestTimeout = requestTimeout;
            return this;
        }

        public Builder pageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public Builder listener(InfoListener listener) {
            this.listener = listener;
            return this;
        }

        public InfoParams build() {
            return new InfoParams(this);
        }
    }
}
