/*
 * Wraps an AdSourceCallback by handing it to the NativeAdWrapper3 constructor and also keeping it
 * in delegate2. The countdown and the title view are forwarded directly to that delegate.
 */
package unnamed;

import android.widget.TextView;

public class TextViewForwarder extends NativeAdWrapper3 implements AdSourceCallback {

    /**
     * The same object that was given to the superclass constructor; both overrides call it
     * directly instead of going through the base class.
     */
    public final AdSourceCallback delegate2;

    public TextViewForwarder(AdSourceCallback delegate) {
        super(delegate);
        this.delegate2 = delegate;
    }


    @Override
    public void setCountdown(int seconds) {
        long startTime = System.currentTimeMillis();
        delegate2.setCountdown(seconds);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252971L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 标题视图
     */
    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView view = delegate2.getTitleView();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252971L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return view;
    }

}
