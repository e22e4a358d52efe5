/*
 * Static helpers that make the activity window's status bar transparent, colored or light-styled
 * according to the running API level, and that pad, size or shift views so content clears the bar.
 * Every helper that positions views reads the bar height through getStatusBarHeight, which fills
 * one static cache via loadStatusBarHeight on first use. That cache is shared by all activities
 * for the life of the process. Below API 21 coloring goes through LegacyStatusBarHelper, and below
 * API 19 the color helpers do nothing.
 */
package unnamed;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class StatusBar {
  /**
   * Cached height in pixels; zero or negative means not yet measured, so the next
   * getStatusBarHeight call measures again.
   */
  private static int statusBarHeight;

  public static void setTransparentStatusBar(Activity act) {
    if (act == null) {
      return;
    }
    int SDK_INT = Build.VERSION.SDK_INT;
    if (SDK_INT >= 19) {
      if (SDK_INT >= 21) {
        Window window = act.getWindow();
        window.clearFlags(67108864);
        // Replaces the whole system UI visibility value rather than OR-ing into it, so a
        // light-icon bit set earlier by setLightStatusBar is cleared here.
        window.getDecorView().setSystemUiVisibility(1280);
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(0);
      } else {
        // KitKat has no status bar color API, so the helper tints it instead
        try {
          new LegacyStatusBarHelper(act).setStatusBarTintEnabled(false);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }

  public static void setViewTopPadding(Activity act, View view) {
    if (act == null) {
      return;
    }
    try {
      int statusBarHeight = getStatusBarHeight(act);
      // Only the top padding is replaced, not added to, and left, right and bottom are kept, so
      // repeated calls give the same result.
      view.setPadding(view.getPaddingLeft(), statusBarHeight, view.getPaddingRight(), view.getPaddingBottom());
      view.requestLayout();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void setViewHeightWithStatusBar(Activity act, View view, int extraHeight) {
    if (act == null) {
      return;
    }
    try {
      int statusBarHeight = getStatusBarHeight(act);
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      // Height becomes extraHeight plus the bar, e.g. 56 + 24 = 80 px; adjustViewHeight passes 0
      // so the view is exactly as tall as the bar. A view without layout parameters throws here,
      // and the catch only prints it.
      layoutParams.height = extraHeight + statusBarHeight;
      view.setLayoutParams(layoutParams);
      view.requestLayout();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static <T extends ViewGroup.MarginLayoutParams> void setViewTopMargin(Activity act, View view) {
    if (act == null) {
      return;
    }
    try {
      int statusBarHeight = getStatusBarHeight(act);
      ((ViewGroup.MarginLayoutParams)view.getLayoutParams()).topMargin = statusBarHeight;
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public static void adjustViewHeight(Activity act, View view) {
    setViewHeightWithStatusBar(act, view, 0);
  }

  public static int getStatusBarHeight(Activity act) {
    // A zero or failed measurement is never cached, so each call retries; with a null activity the
    // load returns early and the current value, possibly 0, is returned.
    if (statusBarHeight <= 0) {
      loadStatusBarHeight(act);
    }
    return statusBarHeight;
  }

  public static void setStatusBarColor2(Activity act, int color) {
    if (act == null) {
      return;
    }
    int SDK_INT = Build.VERSION.SDK_INT;
    if (SDK_INT >= 19) {
      if (SDK_INT >= 21) {
        act.getWindow().setStatusBarColor(color);
      } else {
        try {
          LegacyStatusBarHelper legacyStatusBarHelper = new LegacyStatusBarHelper(act);
          legacyStatusBarHelper.setStatusBarTintEnabled(true);
          legacyStatusBarHelper.setStatusBarTintColor(color);
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }

  public static void setContentTopMargin(Activity act) {
    if (act == null) {
      return;
    }
    int statusBarHeight = getStatusBarHeight(act);
    View contentView = act.findViewById(android.R.id.content);
    if (contentView instanceof ViewGroup) {
      View childAt = ((ViewGroup)contentView).getChildAt(0);
      if (childAt != null) {
        // The cast assumes the first child of the content frame carries FrameLayout parameters;
        // another type throws, and this method has no catch. The margin is set, not added, so
        // repeated calls do not stack.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)childAt.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        childAt.setLayoutParams(layoutParams);
      }
    }
  }

  public static void clearContentTopMargin(Activity act) {
    if (act == null) {
      return;
    }
    int statusBarHeight = getStatusBarHeight(act);
    View contentView = act.findViewById(android.R.id.content);
    if (contentView instanceof ViewGroup) {
      View childAt = ((ViewGroup)contentView).getChildAt(0);
      if (childAt != null) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)childAt.getLayoutParams();
        if (layoutParams != null) {
          int topMargin = layoutParams.topMargin;
          // Subtracting only when the margin is at least the bar height keeps it non-negative:
          // with a 24 px bar, a margin of 24 becomes 0, while 10 is left unchanged.
          if (topMargin >= statusBarHeight) {
            layoutParams.topMargin = topMargin - statusBarHeight;
            childAt.setLayoutParams(layoutParams);
          }
        }
      }
    }
  }

  public static void setLightStatusBar(Activity act) {
    if (act == null) {
      return;
    }
    if (Build.VERSION.SDK_INT >= 23) {
      View decorView = act.getWindow().getDecorView();
      // ORs bit 8192 into the current flags so other visibility bits survive; clearLightStatusBar
      // removes the same bit and isLightStatusBar tests it.
      decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | 8192);
    }
  }

  public static void loadStatusBarHeight(Activity act) {
    if (act == null) {
      return;
    }
    if (statusBarHeight <= 0) {
      Rect rect = new Rect();
      act.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
      // The top edge of the visible display frame is the offset below the bar; it can be 0 before
      // the window is laid out.
      statusBarHeight = rect.top;
      // Fall back to the system dimension resource when the visible frame gives no offset
      if (statusBarHeight <= 0) {
        Resources resources = act.getResources();
        // The dimension is looked up by a resource name, type and package produced by
        // StringDecoder; getIdentifier returns 0 when nothing matches, which makes
        // getDimensionPixelSize throw.
        statusBarHeight = resources.getDimensionPixelSize(resources.getIdentifier(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
      }
    }
  }

  public static boolean isLightStatusBar(Activity activity) {
    if (activity == null) {
      return false;
    }
    if (Build.VERSION.SDK_INT < 23 || (activity.getWindow().getDecorView().getSystemUiVisibility() & 8192) != 8192) {
      return false;
    }
    return true;
  }

  public static void setStatusBarStyle(Activity act, boolean lightIcons, int color, int color2) {
    if (act == null) {
      return;
    }
    Window window = act.getWindow();
    int SDK_INT = Build.VERSION.SDK_INT;
    if (SDK_INT >= 21) {
      window.clearFlags(67108864);
      window.getDecorView().setSystemUiVisibility(1280);
      window.addFlags(Integer.MIN_VALUE);
      // The first color and icon styling apply only from API 23; at 21 and 22 color2 is used
      // instead, as it is on 19 and 20.
      if (SDK_INT >= 23) {
        act.getWindow().setStatusBarColor(color);
        if (lightIcons) {
          // Must follow the visibility value written above, since that write replaces all flags
          // and would otherwise wipe the light-icon bit.
          setLightStatusBar(act);
        }
      } else {
        act.getWindow().setStatusBarColor(color2);
      }
    } else if (SDK_INT >= 19) {
      // On 19 and 20 the bar is made translucent and the helper draws color2 behind it; any helper
      // failure is silently dropped.
      act.getWindow().addFlags(67108864);
      try {
        LegacyStatusBarHelper legacyStatusBarHelper = new LegacyStatusBarHelper(act);
        legacyStatusBarHelper.setStatusBarTintEnabled(true);
        legacyStatusBarHelper.setStatusBarTintColor(color2);
      } catch (Exception ignored) {
      }
    }
  }

  public static void clearLightStatusBar(Activity act) {
    if (act == null) {
      return;
    }
    if (Build.VERSION.SDK_INT >= 23) {
      View decorView = act.getWindow().getDecorView();
      // -8193 is the bitwise complement of 8192, so this clears only that bit and keeps the rest.
      decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & -8193);
    }
  }

}
