package com.syvetor.basis.statistics;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ApiPath;
import unnamed.AppContextHolder;
import unnamed.BaseReporter;
import unnamed.JsonRequestHelper;
import unnamed.NetworkCallbacks;

/** The app's statistics requests to its server: the player's level. */
public final class StatisticNetModel extends BaseReporter {

    public static final String LEVEL_PATH = "/stat/level";

    private static final StatisticNetModel INSTANCE = new StatisticNetModel();

    private StatisticNetModel() {
        super(AppContextHolder.getContext());
    }

    public static StatisticNetModel getInstance() {
        return INSTANCE;
    }

    @Override
    public String getTag() {
        return "statistics";
    }

    public void uploadLevel(int level, NetworkCallbacks.SuccessListener<JSONObject> successListener,
                            NetworkCallbacks.ErrorListener errorListener) throws JSONException {
        JsonRequestHelper.createBuilder(context)
                .setUrl(ApiPath.url(LEVEL_PATH))
                .setJsonObject(new JSONObject().put("level", level))
                .setSuccessListener(successListener)
                .setErrorListener(errorListener)
                .build()
                .sendRequest();
    }
}
