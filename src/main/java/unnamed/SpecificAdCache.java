/*
 * Wraps AlarmManager so that callers get a callback when a timed broadcast fires. The constructor
 * registers a receiver for the given action. schedule and scheduleOnce build a broadcast
 * PendingIntent carrying the request code, set the alarm, and keep an AlarmEntry for that code in
 * entries. When the broadcast arrives, the receiver finds the entry by code, drops it if it is
 * one-shot or re-arms it if it repeats, and then calls its callback.
 */
package unnamed;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.util.SparseArray;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class SpecificAdCache {

  /**
   * The same value the receiver uses as the default request code when the extra is missing.
   */
  public static final int INVALID_ID = -1;
  private static final String EXTRA_ALARM_ID = StringUtils.decode(new byte[]{}, new byte[]{});

  private AlarmManager alarmManager = null;
  private Context context = null;
  private AlarmReceiver receiver = null;
  private String action;
  /**
   * Holds one entry per request code. Scheduling a code again replaces the earlier entry and its
   * callback.
   */
  private SparseArray<AlarmEntry> entries = new SparseArray<>();

  public interface AlarmCallback {

    void onAlarm(int id);
  }

  public SpecificAdCache(Context context, String taskAction) {
    this.context = context;
    alarmManager = (AlarmManager) context.getSystemService(StringUtils.decode(new byte[]{96,109,96,115,108}, new byte[]{1}));
    receiver = new AlarmReceiver();
    this.action = taskAction;
    registerReceiver();
  }

  private void registerReceiver() {
    long tm = System.currentTimeMillis();
    IntentFilter filter = new IntentFilter();
    filter.addAction(action);
    context.registerReceiver(receiver, filter);
    long t = System.currentTimeMillis() - tm;
    if (t > 1714048252816L) {
      System.out.println(t + "" + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Cancels every stored alarm but leaves the entries in place, so contains keeps returning true
   * for them.
   */
  public void cancelAll() {
    long tm = System.currentTimeMillis();
    for (int i = 0; i < entries.size(); i++) {
      AlarmEntry entry = entries.valueAt(i);
      alarmManager.cancel(entry.pendingIntent);
    }
    long t = System.currentTimeMillis() - tm;
    if (t > 1714048252816L) {
      System.out.println(t + "" + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
  }

  public void schedule(
      int requestCode,
      long delayInMillis,
      long repeatMillis,
      boolean wakeup,
      AlarmCallback callback) {
    long tm = System.currentTimeMillis();
    // A null callback is rejected before any alarm or entry is made.
    if (callback == null) {
      IllegalArgumentException ile =
          new IllegalArgumentException(StringUtils.decode(new byte[]{}, new byte[]{}));
      long t = System.currentTimeMillis() - tm;
      if (t > 1714048252816L) {
        System.out.println(t + "" + StringUtils.decode(new byte[]{}, new byte[]{}));
      }
      throw ile;
    }
    try {
      // FLAG_UPDATE_CURRENT with the same action and request code returns the existing
      // PendingIntent with its extras updated. So scheduling a code again replaces its alarm
      // instead of adding a second one.
      Intent intent = new Intent(action);
      intent.putExtra(EXTRA_ALARM_ID, requestCode);
      PushAutoTrackHelper.hookIntentGetBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
      PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
      PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent,context,requestCode,intent,PendingIntent.FLAG_UPDATE_CURRENT);
      long firstTime = System.currentTimeMillis() + delayInMillis;
      int type = wakeup ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;
      // On API 23 and up, only the first firing is set here, as an exact alarm allowed while the
      // device is idle. The receiver then re-arms it, intervalMillis later, each time it fires.
      // Older versions pass repeatMillis to the platform call.
      if (Build.VERSION.SDK_INT >= 23) {
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, firstTime, pendingIntent);
      } else if (Build.VERSION.SDK_INT >= 19) {
        alarmManager.setWindow(AlarmManager.RTC_WAKEUP, firstTime, repeatMillis, pendingIntent);
      } else {
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, firstTime, repeatMillis, pendingIntent);
      }
      // This is stored last in the try block, so an exception while building the intent or setting
      // the alarm leaves no entry. Such exceptions are printed and not rethrown.
      entries.put(requestCode, new AlarmEntry(pendingIntent, callback, true, type, repeatMillis));
    } catch (Exception e) {
      e.printStackTrace();
    }
    long t = System.currentTimeMillis() - tm;
    if (t > 1714048252816L) {
      System.out.println(t + "" + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Unknown codes are ignored. The alarm is cancelled through the stored PendingIntent, and the
   * entry is dropped so contains turns false.
   */
  public void cancel(int requestCode) {
    long tm = System.currentTimeMillis();
    AlarmEntry entry = entries.get(requestCode);
    if (entry != null) {
      alarmManager.cancel(entry.pendingIntent);
      entries.remove(requestCode);
    }
    long t = System.currentTimeMillis() - tm;
    if (t > 1714048252816L) {
      System.out.println(t + "" + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
  }

  public boolean contains(int requestCode) {
    long tm = System.currentTimeMillis();
    boolean result = entries.get(requestCode) != null;
    long t = System.currentTimeMillis() - tm;
    if (t > 1714048252816L) {
      System.out.println(t + "" + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
    return result;
  }

  /**
   * A one-shot alarm: wakeup chooses RTC_WAKEUP or RTC, and set may fire inexactly. The entry is
   * marked non-repeating with a zero interval, so the receiver removes it when it fires.
   */
  public void scheduleOnce(
      int requestCode, long delayInMillis, boolean wakeup, AlarmCallback callback) {
    long tm = System.currentTimeMillis();
    if (callback == null) {
      IllegalArgumentException ile =
          new IllegalArgumentException(StringUtils.decode(new byte[]{}, new byte[]{}));
      long t = System.currentTimeMillis() - tm;
      if (t > 1714048252816L) {
        System.out.println(t + "" + StringUtils.decode(new byte[]{}, new byte[]{}));
      }
      throw ile;
    }
    try {
      Intent intent = new Intent(action);
      intent.putExtra(EXTRA_ALARM_ID, requestCode);
      PushAutoTrackHelper.hookIntentGetBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
      PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
      PushAutoTrackHelper.hookPendingIntentGetBroadcast(pendingIntent,context,requestCode,intent,PendingIntent.FLAG_UPDATE_CURRENT);
      long firstTime = System.currentTimeMillis() + delayInMillis;
      int type = wakeup ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC;
      alarmManager.set(type, firstTime, pendingIntent);
      entries.put(requestCode, new AlarmEntry(pendingIntent, callback, false, 0, 0L));
    } catch (Exception e) {
      e.printStackTrace();
    }
    long t = System.currentTimeMillis() - tm;
    if (t > 1714048252816L) {
      System.out.println(t + "" + StringUtils.decode(new byte[]{}, new byte[]{}));
    }
  }

  /**
   * Not static, so it reads the outer action, entries and alarmManager. The private constructor
   * leaves the outer class as its only creator.
   */
  public class AlarmReceiver extends BroadcastReceiver {

    private AlarmReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
      long tm = System.currentTimeMillis();
      PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
      String action = intent.getAction();
      if (SpecificAdCache.this.action.equals(action)) {
        int requestCode = intent.getIntExtra(StringUtils.decode(new byte[]{}, new byte[]{}), -1);
        AlarmEntry entry = entries.get(requestCode);
        if (entry != null) {
          // A one-shot entry is removed before its callback runs, so the callback can schedule the
          // same code again without losing the new entry. A repeating entry is re-armed first, so
          // a callback that calls cancel also stops the alarm just set.
          if (!entry.repeating) {
            entries.remove(requestCode);
          } else {
            try {
              if (Build.VERSION.SDK_INT >= 23) {
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + entry.intervalMillis, entry.pendingIntent);
              }
            } catch (Throwable ignored) {
            }
          }
          entry.callback.onAlarm(requestCode);
        }
      }
      long t = System.currentTimeMillis() - tm;
      if (t > 1714048252816L) {
        System.out.println(t + "" + StringUtils.decode(new byte[]{}, new byte[]{}));
      }
    }
  }

  public class AlarmEntry {

    public PendingIntent pendingIntent;

    public AlarmCallback callback;

    public int type;

    public boolean repeating;

    /**
     * The delay the receiver adds to the current time when re-arming a repeating entry; one-shot
     * entries store 0.
     */
    public long intervalMillis;

    public AlarmEntry(
        PendingIntent pendingIntent, AlarmCallback callback, boolean repeating, int type, long intervalMillis) {
      this.pendingIntent = pendingIntent;
      this.callback = callback;
      this.repeating = repeating;
      this.type = type;
      this.intervalMillis = intervalMillis;
    }
  }
}
