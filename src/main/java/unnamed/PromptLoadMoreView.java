package unnamed;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

/** A list's load-more footer whose "no more data" and "load failed" prompts can be set. */
public abstract class PromptLoadMoreView extends LoadMoreView {

    public abstract void setNoMoreDataText(String desc);

    public abstract void setFailPrompt(String failPrompt);
}
