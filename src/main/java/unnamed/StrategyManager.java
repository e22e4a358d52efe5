/*
 * Keeps per-title ad strategy data in two places: a protobuf file for each title in an external
 * directory, and Category objects with their Section lists in AdPositionCache. loadStrategies and
 * loadStrategiesFromJson look up each category in the cached global Catalog. They hand the whole
 * list to the callback at once, then pass categories without cached sections to
 * fetchMissingStrategies. That method asks the AdStrategyManager listener to download each one. On
 * success, fetchStrategy reads the title's file through readStrategy, converts it with
 * StrategyConverter and stores it; when no usable file exists, it gives the title back to the
 * listener's saveStrategy instead. A CountDownLatch, awaited in a posted task, counts how many
 * downloads have reported back.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.pb.AdAutoStrategyProto;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.Catalog.Category;

/**
 * Process-wide singleton bound to the application Context; the strategy file paths are resolved
 * against that context.
 */
public class StrategyManager {
    /**
     * Created lazily on the first getInstance call and reused after that.
     */
    private static StrategyManager instance;
    private final Context context;
    /**
     * Name of the subdirectory, under the external directory, that holds one strategy file per
     * title.
     */
    private final static String strategyDirName = StringUtils.decode(new byte[]{}, new byte[]{});
    private final static String cacheSubDir = null;

    private StrategyManager(Context context) {
        this.context = context;
    }

    public static StrategyManager getInstance() {
        // Every method here records its start time and prints the elapsed milliseconds only when
        // they exceed a fixed threshold; this timing wrapper does not affect any result.
        long startTime;
        startTime = System.currentTimeMillis();
        if (null == instance) {
            instance = new StrategyManager(AppBootstrap.getApplication());
        }
        StrategyManager result = instance;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252576L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * fetchStrategy and fetchMissingStrategies call this listener without a null check, so
     * setListener must run before either is reached.
     */
    private AdStrategyManager listener;

    public void setListener(AdStrategyManager listener) {
        long startTime;
        startTime = System.currentTimeMillis();
        this.listener = listener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252576L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载和缓存所需广告策略
     */
    public void fetchStrategy(String title, String summary) {
        long startTime;
        startTime = System.currentTimeMillis();
        AdAutoStrategyProto.AdAutoStrategy readStrategy = null;
        // Any read or parse failure is only printed, and then handled the same way as a missing
        // file.
        try {
            readStrategy = readStrategy(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null strategy, a null table list and an empty table list all count as "no strategy"
        // and go to the listener.
        if (null == readStrategy || null == readStrategy.getAdAutoStrategyTablesList()
                || readStrategy.getAdAutoStrategyTablesList().size() <= 0) {
            // 无策略缓存文件，则交给监听方处理
            Logger3.warn(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + title);
            // The listener receives the same title and summary pair that was passed in.
            listener.saveStrategy(title, summary);
        } else {
            // 策略缓存存在，则转换并缓存
            Catalog.Category autoStrategyModel = StrategyConverter.toAutoStrategyModel(readStrategy);
            autoStrategyModel.setSummary(summary);
            AdPositionCache.saveCacheBeanDirect(autoStrategyModel);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252576L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 加载多个目录的策略
     */
    @WorkerThread
    public void loadStrategies(ArrayList<Catalog.Category> manualList, Callback6<List<Catalog.Category>> callback) {
        long startTime;
        startTime = System.currentTimeMillis();
        // An empty or null input gives the callback an empty list, not null; compare
        // loadStrategiesFromJson.
        if (null == manualList || manualList.size() == 0) {
            if (null != callback) {
                callback.onResult(new ArrayList<>());
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252576L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        List<Category> unappendList = new ArrayList<>();
        List<Category> newList = new ArrayList<>();
        // The global Catalog is loaded once and reused for every lookup in the loop.
        Catalog assetGlobalStats = AdPositionCache.loadGlobalStats();
        Category currentSection;
        ArrayList<Catalog.Section> strategies;
        for (int managerIndex = 0; managerIndex < manualList.size(); managerIndex++) {
            currentSection = manualList.get(managerIndex);
            strategies = findCachedStrategies(assetGlobalStats, currentSection.getTitle());
            // Example: a title whose cached entry has 3 sections gets those sections attached; a
            // title not found (null) or found with 0 sections is queued for fetching. Both kinds
            // still go into newList.
            if (strategies != null && strategies.size() > 0) {
                // 有缓存则直接使用
                currentSection.setSections(strategies);
                newList.add(currentSection);
            } else {
                // The two branches differ only in the debug message: not found versus found but
                // empty.
                if (strategies == null) {
                    Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + currentSection.getTitle() + StringUtils.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + currentSection.getTitle() + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                unappendList.add(currentSection);
                // Every input category lands in newList once, in input order, so the callback sees
                // the caller's order.
                newList.add(currentSection);
            }
        }
        // 存在没有策略文件的，开始加载
        callback.onResult(newList);
        if (unappendList.size() > 0) {
            fetchMissingStrategies(newList, unappendList);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252576L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stores the category through AdPositionCache.saveCacheBean; no file is read or written here.
     */
    public void cacheStrategy(Category category) {
        long startTime;
        startTime = System.currentTimeMillis();
        AdPositionCache.saveCacheBean(category);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252576L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 从 JSON 字符串加载多个目录的策略
     *
     * @param jsonArray JSON 数组，包含策略目录列表
     * @param callback  回调函数
     */
    @WorkerThread
    public void loadStrategiesFromJson(JSONArray jsonArray, Callback6<List<Category>> callback) {
        long startTime;
        startTime = System.currentTimeMillis();
        // Unlike loadStrategies, an empty or null array reports null to the callback instead of an
        // empty list.
        if (null == jsonArray || jsonArray.length() == 0) {
            if (null != callback) {
                callback.onResult(null);
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252576L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 解析JSON数组为Category列表
        List<Category> unappendList = new ArrayList<>();
        List<Category> newList = new ArrayList<>();
        Catalog assetGlobalStats = AdPositionCache.loadGlobalStats();
        
        for (int managerIndex = 0; managerIndex < jsonArray.length(); managerIndex++) {
            JSONObject currentSection = jsonArray.optJSONObject(managerIndex);
            // Each element is turned back into a string and parsed with fastjson into a Category.
            // An element that is not an object makes optJSONObject return null, and the toString
            // call then throws.
            Category catalog = JSON.parseObject(currentSection.toString(), Category.class);
            // From here on, the loop follows the same cache-or-queue rule as loadStrategies.
            ArrayList<Catalog.Section> strategies = findCachedStrategies(assetGlobalStats, catalog.getTitle());
            if (strategies != null && strategies.size() > 0) {
                // 有缓存则直接使用
                catalog.setSections(strategies);
                newList.add(catalog);
            } else {
                if (strategies == null) {
                    Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + catalog.getTitle() + StringUtils.decode(new byte[]{}, new byte[]{}));
                } else {
                    Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + catalog.getTitle() + StringUtils.decode(new byte[]{}, new byte[]{}));
                }
                unappendList.add(catalog);
                newList.add(catalog);
            }
        }
        callback.onResult(newList);
        // 存在没有策略文件的，开始加载
        if (unappendList.size() > 0) {
            fetchMissingStrategies(newList, unappendList);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252576L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Requests each queued category from the listener and tracks the replies with a latch; the
     * caller is not blocked while replies arrive.
     */
    private void fetchMissingStrategies(List<Category> newCatalogs, List<Category> unappendList) {

        long startTime;
        startTime = System.currentTimeMillis();
        if (unappendList.size() == 0) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252576L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // The latch starts at one count per queued category; each category releases exactly one
        // count, whether it fails, succeeds or already has sections.
        final CountDownLatch countDownLatch = new CountDownLatch(unappendList.size());
        final long waitStart = System.currentTimeMillis();

        for (final Category unappendCatalog : unappendList) {
            // The names are crossed: sectionName holds the category summary and summary holds its
            // title. fetchStrategyJson therefore receives the title first, and fetchStrategy later
            // gets the same title and summary.
            String sectionName = unappendCatalog.getSummary();
            String summary = unappendCatalog.getTitle();

            newCatalogs.add(unappendCatalog);
            // Only categories with null or empty sections are fetched; the others release their
            // count at once.
            if (unappendCatalog.getSections() == null || unappendCatalog.getSections().size() <= 0) {
                listener.fetchStrategyJson(summary, sectionName, new ResultCallback6() {
                    @Override
                    public void onFailure(String callbackSummary) {
                        long callbackStart;
                        callbackStart = System.currentTimeMillis();
                        // A failed download only releases its count; nothing is cached and
                        // saveStrategy is not called.
                        countDownLatch.countDown();
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1714048252575L) {
                            System.out.println(callbackElapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSuccess(Object callbackSummary) {
                        long callbackStart;
                        callbackStart = System.currentTimeMillis();
                        // The result is cast to String here, so a non-String value throws before
                        // handleLoaded runs and the count is never released.
                        handleLoaded((String) callbackSummary);
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1714048252575L) {
                            System.out.println(callbackElapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    // The callbackSummary argument is not used; the title and summary captured
                    // from the loop are used instead.
                    public void handleLoaded(String callbackSummary) {
                        long callbackStart;
                        callbackStart = System.currentTimeMillis();
                        // The count is released before the file is read, so the waiter can reach
                        // zero while caching is still in progress.
                        countDownLatch.countDown();
                        // 拉取成功后读取并缓存策略
                        StrategyManager.this.fetchStrategy(summary, sectionName);
                        long callbackElapsed = System.currentTimeMillis() - callbackStart;
                        if (callbackElapsed > 1714048252575L) {
                            System.out.println(callbackElapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                });
            } else {
                countDownLatch.countDown();
            }
        }

        // The wait runs inside a task posted with HandlerUtils.dispatchOnUi, so this method
        // returns immediately after the requests are issued.
        HandlerUtils.dispatchOnUi(() -> {
            long runStart;
            runStart = System.currentTimeMillis();
            String status;
            try {
                // Waits up to 30 seconds, and the outcome is only logged. Example: 3 categories
                // queued and 2 replies in 30 seconds means await returns false and a remaining
                // count of 1 is logged.
                status = countDownLatch.await(30, TimeUnit.SECONDS) ? StringUtils.decode(new byte[]{}, new byte[]{}) : StringUtils.decode(new byte[]{}, new byte[]{});
                // Measured from waitStart, so the time includes the dispatch delay and not just
                // the await.
                long elapsed = System.currentTimeMillis() - waitStart;
                Logger3.debugChunked(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}) + status + StringUtils.decode(new byte[]{}, new byte[]{}) + countDownLatch.getCount() + StringUtils.decode(new byte[]{}, new byte[]{}) + elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            } catch (InterruptedException e) {
                // ignore
            }
            long runElapsed = System.currentTimeMillis() - runStart;
            if (runElapsed > 1714048252576L) {
                System.out.println(runElapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252576L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the title's file only when it exists and is readable, otherwise null. Resolving the
     * path may create the strategy directory.
     */
    public File getValidFile(String title) {
        long startTime;
        startTime = System.currentTimeMillis();
        File strategyFile = getStrategyFile(title);
        if (!strategyFile.exists() || !strategyFile.canRead()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252576L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252576L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return strategyFile;
    }

    /**
     * Returns null when the title's file is missing or unreadable; parse and I/O errors propagate
     * to the caller, and fetchStrategy catches them.
     */
    @Nullable
    public AdAutoStrategyProto.AdAutoStrategy readStrategy(String title) throws Exception {
        long startTime;
        startTime = System.currentTimeMillis();
        File strategyFile = getStrategyFile(title);
        if (!strategyFile.exists() || !strategyFile.canRead()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252576L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdAutoStrategyProto.AdAutoStrategy arrayList = parseStrategyFile(strategyFile);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252576L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return arrayList;
    }

    /**
     * Parses the whole file as one serialized AdAutoStrategy message; try-with-resources closes
     * the stream even when parsing throws.
     */
    @Nullable
    public  AdAutoStrategyProto.AdAutoStrategy parseStrategyFile(File validFile) throws Exception {
        long startTime;
        startTime = System.currentTimeMillis();
        AdAutoStrategyProto.AdAutoStrategy adAutoStrategy;
        try (FileInputStream inputStream = new FileInputStream(validFile)) {
            adAutoStrategy = AdAutoStrategyProto.AdAutoStrategy.parseFrom(inputStream);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252576L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return adAutoStrategy;
    }

    /**
     * Returns null when the catalog is null or no title matches. It searches the secondary list
     * before the primary list, so a title found in both yields the secondary entry. The first
     * match returns its sections as they are, even if null or empty.
     */
    private ArrayList<Catalog.Section> findCachedStrategies(Catalog cacheGlobalStatsInfo, String findIt) {
        long startTime;
        startTime = System.currentTimeMillis();
        if (cacheGlobalStatsInfo == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252576L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // 二类的ref
        if (cacheGlobalStatsInfo.getSecondary()!=null&&cacheGlobalStatsInfo.getSecondary().size() > 0) {
            for (Category category : cacheGlobalStatsInfo.getSecondary()) {
                // findIt is the receiver of equals, so a null title throws as soon as a list has
                // entries.
                if (findIt.equals(category.getTitle())) {
                    // 找到缓存
                    ArrayList<Catalog.Section> sections = category.getSections();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1714048252576L) {
                        System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                    return sections;
                }
            }
        }
        // 一类的ref
        if (cacheGlobalStatsInfo.getPrimary()!=null&&cacheGlobalStatsInfo.getPrimary().size() > 0) {
            for (Category category : cacheGlobalStatsInfo.getPrimary()) {
                if (findIt.equals(category.getTitle())) {
                    // 找到缓存
                    ArrayList<Catalog.Section> sections = category.getSections();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1714048252576L) {
                        System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
                    }
                    return sections;
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252576L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Builds the path externalDir/strategyDirName/title; only the directory may be created, never
     * the file.
     */
    public File getStrategyFile(String title) {
        long startTime;
        startTime = System.currentTimeMillis();
        File externalDir = FileUtils2.getExternalDir(context, cacheSubDir);
        File strategyDir = new File(externalDir, strategyDirName);
        if (!strategyDir.exists()) {
            // The result of mkdirs is ignored; if it fails, the later exists checks report the
            // file as absent.
            strategyDir.mkdirs();
        }
        // The title is used as the file name without any change, so equal titles share one file.
        File file = new File(strategyDir, title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252576L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return file;
    }

    /**
     * Returns false for a null or absent file. Otherwise it returns the result of File.delete, and
     * an exception thrown during deletion is logged with the file's path before false is returned.
     */
    public boolean deleteFile(File file) {
        long startTime;
        startTime = System.currentTimeMillis();
        if (file == null || !file.exists()) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252576L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        try {
            boolean deleted = file.delete();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1714048252576L) {
                System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
            }
            return deleted;
        } catch (Exception e) {
            Logger3.warn(null, StringUtils.decode(new byte[]{}, new byte[]{}) + file.getAbsoluteFile());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1714048252576L) {
            System.out.println(elapsed + StringUtils.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }
}
