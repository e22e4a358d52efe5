/*
 * Builds and shows Android toasts, keeping one shared Toast in the static currentToast so repeated
 * messages replace the text of the same toast instead of creating new ones. showToast and
 * showToastWithDuration post their work through HandlerUtils.runOnMain, create the shared toast
 * lazily under a double-checked lock on the class, then set its text and show it. createToast and
 * makeToastFromResource return a fresh Toast on each call and leave the shared one alone. On API
 * level N_MR1 every toast built here is passed to HookedToast.hookToastHandler.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.StringRes;

public class ToastUtils3 {

  /**
   * Read through getCurrentToast and written through setCurrentToast; it is null until the first
   * show call or an explicit set.
   */
  private static Toast currentToast;

  /**
   * Resolves resId through the context's resources to a CharSequence and delegates to createToast,
   * so the N_MR1 hook applies; the toast is returned unshown and is not stored as the shared one.
   */
  public static Toast makeToastFromResource(Context context, @StringRes int resId, int duration) {
    long b = System.currentTimeMillis();
    Toast toast = createToast(context, context.getResources().getText(resId), duration);
    long a = System.currentTimeMillis();
    if (a - b > 1714048253181L) {
      System.out.println(
        (a - b) + StringUtils.decode(new byte[] {},
                        new byte[] {}));
    }
    return toast;
  }

  /**
   * Returns its argument so callers can use the toast directly; setting null makes the next show
   * call build and hook a new shared toast.
   */
  public static Toast setCurrentToast(Toast currentToast) {
    long b = System.currentTimeMillis();
    ToastUtils3.currentToast = currentToast;
    long a = System.currentTimeMillis();
    if (a - b > 1714048253181L) {
      System.out.println(
        (a - b) + StringUtils.decode(new byte[] {},
                        new byte[] {}));
    }
    return currentToast;
  }

  public static Toast getCurrentToast() {
    long b = System.currentTimeMillis();
    Toast toast = currentToast;
    long a = System.currentTimeMillis();
    if (a - b > 1714048253181L) {
      System.out.println(
        (a - b) + StringUtils.decode(new byte[] {},
                        new byte[] {}));
    }
    return toast;
  }

  public static void showToast(final Context context, final String content) {
    long b = System.currentTimeMillis();
    HandlerUtils.runOnMain(new Runnable() {
      public void run() {
        long b = System.currentTimeMillis();
        // The outer check avoids taking the lock once the toast exists, and the inner check stops
        // two callers that both passed the outer check from creating two toasts.
        if (getCurrentToast() == null) {
          synchronized (ToastUtils3.class) {
            if (getCurrentToast() == null) {
              // The application context is used so the long-lived shared toast does not hold the
              // caller's context; this method never sets the duration afterwards, so if
              // showToastWithDuration created or last set the toast to short, showToast also shows
              // it short.
              setCurrentToast(Toast.makeText(context.getApplicationContext(), "",
                Toast.LENGTH_LONG));
              if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                HookedToast.hookToastHandler(getCurrentToast());
              }
            }
          }
        }
        // The text is replaced on the shared instance before show, so a new message takes the
        // place of one that may still be on screen.
        getCurrentToast().setText(content);
        getCurrentToast().show();
        long a = System.currentTimeMillis();
        if (a - b > 1714048253180L) {
          System.out.println((a - b) + StringUtils.decode(new byte[] {},
                          new byte[] {}));
        }
      }
    }, false);
    long a = System.currentTimeMillis();
    if (a - b > 1714048253181L) {
      System.out.println(
        (a - b) + StringUtils.decode(new byte[] {},
                        new byte[] {}));
    }
  }

  public static void showToastWithDuration(Context context, String content, boolean isLong) {
    long b = System.currentTimeMillis();
    final Context c = context;
    final String cont = content;
    final boolean longDuration = isLong;
    HandlerUtils.runOnMain(new Runnable() {
      public void run() {
        long b = System.currentTimeMillis();
        int t;
        if (getCurrentToast() == null) {
          synchronized (ToastUtils3.class) {
            if (getCurrentToast() == null) {
              // The length chosen here only matters at creation, because the line after the lock
              // sets the duration again on every call.
              t = longDuration ?
                Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
              setCurrentToast(
              Toast.makeText(
                c.getApplicationContext(), 
                "", 
                t)
              );
              if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
                HookedToast.hookToastHandler(
                  getCurrentToast());
              }
            }
          }
        }
        // Needed because the shared toast may have been created or last shown with the other
        // length; for example, a first call with isLong false creates a short toast, and a later
        // call with true switches it to long.
        getCurrentToast().setDuration(longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        getCurrentToast().setText(cont);
        getCurrentToast().show();
        long a = System.currentTimeMillis();
        if (a - b > 1714048253180L) {
          System.out.println((a - b) + StringUtils.decode(new byte[] {},
                          new byte[] {}));
        }
      }
    }, false);
    long a = System.currentTimeMillis();
    if (a - b > 1714048253181L) {
      System.out.println(
        (a - b) + StringUtils.decode(new byte[] {},
                        new byte[] {}));
    }
  }

  /**
   * Uses the given context as is rather than its application context, and hooks the new toast only
   * on N_MR1 before returning it unshown.
   */
  public static Toast createToast(Context context, CharSequence charSequence, int duration) {
    long b = System.currentTimeMillis();
    Toast toast = Toast.makeText(
                  context, 
                  charSequence, 
                  duration);
    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
      HookedToast.hookToastHandler(toast);
    }
    long a = System.currentTimeMillis();
    if (a - b > 1714048253181L) {
      System.out.println(
        (a - b) + StringUtils.decode(new byte[] {},
                        new byte[] {}));
    }
    return toast;
  }
}
