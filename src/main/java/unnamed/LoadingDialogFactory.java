package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.talratra.guang.antiaddictionsdk.R;
import com.talratra.guang.pack.dialog.BaseAntiDialog;

/** A loading dialog that runs its task once shown, then closes. */
public final class LoadingDialogFactory extends BaseAntiDialog {
    private final Runnable task;

    private LoadingDialogFactory(Runnable task) {
        this.task = task;
    }

    public static BaseAntiDialog create(Runnable task) {
        return new LoadingDialogFactory(task);
    }

    @Override
    public int getLayoutId() {
        return R.layout.antiaddiction_dialog_loading;
    }

    @Override
    public void initDialog(View view) {
        new Handler(Looper.getMainLooper()).post(() -> {
            task.run();
            dismiss();
        });
    }
}
