/*
 * Fixed-answer AdUnit that reports itself as loaded, yet neither available nor showable for any
 * style, and whose load method starts no load. Every method times the gap between two clock reads
 * and prints that gap with a decoded suffix only when it passes a fixed threshold. The unit id is
 * produced by StringUtils.decode on each call rather than kept in a field.
 */
package unnamed;

import android.content.Context;

public class AdProviderStub extends AdUnit {
    @Override
    public String fetchAdUnitId() {
        long startTime = System.currentTimeMillis();
        // The id is decoded on every call, so repeated calls repeat the decode.
        String adUnit = StringUtils.decode(new byte[]{}, new byte[]{});
        long duration = System.currentTimeMillis() - startTime;
        if(duration > 1714048252749L)  {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return adUnit;
    }

    @Override
    public boolean isAvailable(int style) {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if(duration > 1714048252749L)  {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return false;
    }


    @Override
    public boolean isLoaded() {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if(duration > 1714048252749L)  {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

        return true;
    }

    @Override
    public boolean canShow(int style) {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if(duration > 1714048252749L)  {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public void doLoadAd(Context context, AdConfig4 config) {
        long startTime = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - startTime;
        if(duration > 1714048252749L) {
            System.out.println(duration + StringUtils.decode(new byte[]{}, new byte[]{}));
        }

    }


}
