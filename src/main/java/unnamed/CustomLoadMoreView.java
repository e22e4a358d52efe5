/*
 * Load-more footer that names its own layout and state view ids and lets callers override the
 * no-more-data and failure prompts. convert writes default texts first, then replaces them with
 * any non-empty custom text, and calls PromptLoadMoreView last.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.syvetor.basis.R;

public class CustomLoadMoreView extends PromptLoadMoreView {

    private String noMoreText;
    private String failText;

    @Override
    public int getLayoutId() {
        return R.layout.view_simple_load_more2;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public void setNoMoreDataText(String desc) {
        this.noMoreText = desc;
    }

    @Override
    public void setFailPrompt(String failPrompt) {
        failText = failPrompt;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        // Defaults are rewritten on every bind, so a custom text set back to null or empty falls
        // back to the default rather than keeping the old text.
        holder.setText(R.id.tv_no_more_data, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(noMoreText)) {
            holder.setText(R.id.tv_no_more_data, noMoreText);
        }
        holder.setText(R.id.tv_fail_prompt, StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (!TextUtils.isEmpty(failText)) {
            // The failure prompt gets a fixed suffix appended; the no-more-data text is used as
            // given.
            holder.setText(R.id.tv_fail_prompt, failText + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        holder.setText(R.id.loading_text, StringDecoder.decode(new byte[]{}, new byte[]{}));
        super.convert(holder);
    }
}
