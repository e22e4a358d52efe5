/*
 * Footer view for loading more list items. It gives LoadMoreView its layout and the ids of its
 * loading, failed and end views. Each convert call first resets the three texts to decoded
 * defaults. It then puts in any custom no-more-data and failure texts set through the setters, and
 * finally lets the base convert run.
 */
package unnamed;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.syvetor.basis.R;

public class SimpleLoadMoreView extends LoadMoreView {
    private String failPrompt;
    private String noMoreDataText;

    @Override
    public void convert(BaseViewHolder helper) {
        helper.setText(R.id.loading_text, StringUtils.decode(new byte[]{}, new byte[]{}));
        helper.setText(R.id.tv_fail_prompt, StringUtils.decode(new byte[]{}, new byte[]{}));
        helper.setText(R.id.tv_no_more_data, StringUtils.decode(new byte[]{}, new byte[]{}));
        // A null or empty custom text keeps the default. The failure prompt also gets a decoded
        // suffix added.
        if (!TextUtils.isEmpty(noMoreDataText)) {
            helper.setText(R.id.tv_no_more_data, noMoreDataText);
        }
        if (!TextUtils.isEmpty(failPrompt)) {
            helper.setText(R.id.tv_fail_prompt, failPrompt + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        // Runs last, so the base class works with the texts already set above.
        super.convert(helper);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_simple_load_more;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }

    public void setNoMoreDataText(String noMoreDataText){
        this.noMoreDataText = noMoreDataText;
    }


    public void setFailPrompt(String prompt){
        failPrompt = prompt;
    }
}
