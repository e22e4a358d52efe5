/*
 * Loads content lists through ContentSdk and keeps the InfoLoader returned on each success, keyed
 * by the request's value, so callers can fetch it later with getLoader. loadInfo builds the
 * request from a StringPair, and both listener outcomes are handed to ThreadHelper.postToMain
 * before touching the map or invoking the callback. The plain HashMap is written only inside those
 * posted blocks.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talratra.guang.content.base.info.InfoListener;
import com.talratra.guang.content.base.info.InfoLoader;
import com.talratra.guang.content.base.info.InfoParams;
import com.talratra.guang.content.core.ContentSdk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

public class InfoLoaderManager {

    /**
     * Keyed by StringPair.value; a later successful load with the same value replaces the stored
     * loader.
     */
    private final Map<String, InfoLoader> loaders;

    /**
     * Holder class, so INSTANCE is created on the first getInstance call, not when
     * InfoLoaderManager loads.
     */
    public static class SingletonHolder{
        private static final InfoLoaderManager INSTANCE = new InfoLoaderManager();

        private SingletonHolder(){}

        public static InfoLoaderManager getInstance(){
            return INSTANCE;
        }
    }

    public InfoLoaderManager(){
        loaders = new HashMap<>();
    }

    public static InfoLoaderManager getInstance(){
        return SingletonHolder.getInstance();
    }

    /**
     * Returns null for any name that has no stored loader.
     */
    public InfoLoader getLoader(String name){
        if (!loaders.containsKey(name)){
            return null;
        }
        return loaders.get(name);
    }

    /**
     * The callback gets the loaded list on success and null on error; pair.value names the request
     * and the stored loader, and pair.key sets the sub-channel id.
     */
    public void loadInfo(@Nullable Context context, StringPair pair, @Nullable Function1<? super List<String>, Unit> callback){
        InfoParams params = InfoParams.newBuilder(pair.value)
                .baiduSubChannelId(pair.key)
                .requestTimeout(5000)
                .pageSize(20)
                .listener(new InfoListener() {
                    @Override
                    public void onLoaded(@NonNull InfoLoader infoLoader, @Nullable List<String> list) {
                        ThreadHelper.postToMain(() -> {
                            // Stores the loader before the callback runs, so the callback can
                            // already find it through getLoader.
                            loaders.put(pair.value, infoLoader);

                            if (callback != null) {
                                callback.invoke(list);
                            }
                        });
                    }

                    @Override
                    public void onError(String errorMessage) {
                        ThreadHelper.postToMain(() -> {
                            if (callback != null) {
                                callback.invoke(null);
                            }
                        });
                    }
                })
                .build();

        ContentSdk.api().load(context, params);
    }
}
