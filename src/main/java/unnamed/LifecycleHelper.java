/*
 * Attaches a LifecycleObserver to an Activity's lifecycle and later detaches it. bind chooses a
 * binder from the activity's type and attaches the observer at once. A FragmentActivity uses its
 * own androidx Lifecycle. Any other Activity gets a headless LifecycleFragment, added through the
 * platform FragmentManager under a fixed tag, whose Lifecycle carries the observer. Callers keep
 * the returned binder and pass it, with the same observer, to unbind.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.talratra.guang.adcore.ad.lifecycle.AutoUnregisterLifeObserver;
import com.talratra.guang.adcore.ad.lifecycle.LifecycleFragment;

public class LifecycleHelper {

    /**
     * Hides which Lifecycle an observer is actually registered with, so bind and unbind treat both
     * activity kinds alike.
     */
    public interface ObserverBinder {
        void addObserver2(LifecycleObserver observer);
        void removeObserver2(LifecycleObserver observer);
    }


    public static final class ActivityObserverBinder implements ObserverBinder {

        private final Activity activity;
        /**
         * Shared by add and remove so both look up the same fragment, and one fragment per
         * activity serves every observer added this way.
         */
        private static final String FRAGMENT_TAG = StringUtils.decode(new byte[]{}, new byte[]{});

        public ActivityObserverBinder(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void addObserver2(LifecycleObserver observer) {
            long startTime = System.currentTimeMillis();
            // The transaction is begun before the lookup but only committed when a new fragment
            // has to be added; otherwise it is left unused.
            FragmentTransaction transaction = activity.getFragmentManager().beginTransaction();
            FragmentManager fragmentManager = activity.getFragmentManager();
            Fragment fragment = fragmentManager.findFragmentByTag(FRAGMENT_TAG);
            if (fragment == null) {
                fragment = new LifecycleFragment();
                transaction.add(fragment, FRAGMENT_TAG);
                // commitAllowingStateLoss lets the fragment be added even after the activity has
                // saved its state, where a plain commit would throw.
                transaction.commitAllowingStateLoss();
            }

            // Assumes whatever fragment holds the tag implements LifecycleOwner; any other
            // fragment under that tag would fail this cast.
            Lifecycle lifecycle = ((LifecycleOwner) fragment).getLifecycle();
            // The observer is given the Lifecycle before addObserver because androidx can deliver
            // catch-up events to a new observer during that call.
            if (observer instanceof AutoUnregisterLifeObserver) {
                ((AutoUnregisterLifeObserver) observer).setLifecycle(lifecycle);
            }
            lifecycle.addObserver(observer);

            long computeTime = System.currentTimeMillis() - startTime;
            if (computeTime > 1714048252690L) {
                System.out.println(computeTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void removeObserver2(LifecycleObserver observer) {
            long startTime = System.currentTimeMillis();
            Fragment fragment = activity.getFragmentManager().findFragmentByTag(FRAGMENT_TAG);
            // If the tagged fragment was never added or has gone, removal does nothing.
            if (fragment != null) {
                Lifecycle lifecycle = ((LifecycleOwner) fragment).getLifecycle();
                lifecycle.removeObserver(observer);
            }

            long computeTime = System.currentTimeMillis() - startTime;
            if (computeTime > 1714048252690L) {
                System.out.println(computeTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * For androidx activities the observer goes straight onto the activity's own Lifecycle, so no
     * fragment is involved.
     */
    public static final class FragmentActivityBinder implements ObserverBinder {

        private final FragmentActivity activity;

        public FragmentActivityBinder(FragmentActivity activity) {
            this.activity = activity;
        }

        @Override
        public void addObserver2(LifecycleObserver observer) {
            long startTime = System.currentTimeMillis();
            activity.getLifecycle().addObserver(observer);

            long computeTime = System.currentTimeMillis() - startTime;
            if (computeTime > 1714048252690L) {
                System.out.println(computeTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void removeObserver2(LifecycleObserver observer) {
            long startTime = System.currentTimeMillis();
            activity.getLifecycle().removeObserver(observer);

            long computeTime = System.currentTimeMillis() - startTime;
            if (computeTime > 1714048252690L) {
                System.out.println(computeTime + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static ObserverBinder bind(Activity activity, LifecycleObserver observer) {
        long startTime = System.currentTimeMillis();
        ObserverBinder binder;
        // FragmentActivity is tested first because it is also an Activity and would otherwise take
        // the fragment path.
        if (activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            binder = new FragmentActivityBinder(fragmentActivity);
        } else {
            binder = new ActivityObserverBinder(activity);
        }
        binder.addObserver2(observer);

        long computeTime = System.currentTimeMillis() - startTime;
        if (computeTime > 1714048252690L) {
            System.out.println(computeTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return binder;
    }

    public static void unbind(ObserverBinder binder, LifecycleObserver observer) {
        long startTime = System.currentTimeMillis();
        // A null binder is ignored, so unbind is harmless when bind never ran.
        if (binder != null) {
            binder.removeObserver2(observer);
        }

        long computeTime = System.currentTimeMillis() - startTime;
        if (computeTime > 1714048252690L) {
            System.out.println(computeTime + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }
}
