/*
 * Persists a single long in a PreferenceStore and keeps a copy in lastUpdate, which getValue
 * treats as a timestamp: the store is re-read only when that value is more than 30 seconds older
 * than the current time. setValue writes the store and the in-memory copy together, so reads right
 * after a recent write skip the store.
 */
package unnamed;

public class ExpiringValueCache {

  private final PreferenceStore store;

  /**
   * Starts at 0, so the first getValue always reads the store.
   */
  private long lastUpdate = 0L;


  public ExpiringValueCache() {
    store = new PreferenceStore(AppBootstrap.getApplication(),
        StringDecoder.decode(new byte[]{}, new byte[]{}));
  }

  public long getTimeout() {
    final long startMillis = System.currentTimeMillis();

    long durationInMillis = System.currentTimeMillis() - startMillis;
    if (durationInMillis > 1714048252878L) {
      System.out.println(durationInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    // Fixed value, equal to EXPIRE_MS; getValue uses EXPIRE_MS and does not call this.
    return 30000L;
  }

  private static final int EXPIRE_MS = 30 * 1000;

  /**
   * 获取数据
   */
  public long getValue() {
    final long startMillis = System.currentTimeMillis();

    // in memory.
    if (System.currentTimeMillis() - lastUpdate > EXPIRE_MS) {
      // Example: with a stored value of 1,000,000 and a current time of 1,020,000 the difference
      // is 20,000, so the memory copy is returned; at 1,040,000 the store is read again.
      lastUpdate = store.getLong(StringDecoder.decode(new byte[]{109,96,114,117,94,113,96,116,114,100,94,117,104,108,100}, new byte[]{1}));
    }

    long rst = lastUpdate;

    final long stopMillis = System.currentTimeMillis();

    long durationInMillis = stopMillis - startMillis;
    if (durationInMillis > 1714048252878L) {
      System.out.println(durationInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    return rst;
  }

  /**
   * 设置数据
   */
  public void setValue(long longValue) {
    final long startMillis = System.currentTimeMillis();

    store.putLong(StringDecoder.decode(new byte[]{109,96,114,117,94,113,96,116,114,100,94,117,104,108,100}, new byte[]{1}), longValue);

    // Updating memory after the write keeps later getValue calls consistent with the store without
    // a re-read.
    lastUpdate = longValue;
    final long stopMillis = System.currentTimeMillis();

    long durationInMillis = stopMillis - startMillis;
    if (durationInMillis > 1714048252878L) {
      System.out.println(durationInMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
  }
}
