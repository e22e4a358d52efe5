package com.syvetor.answer.debug;

import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.AppUtils2;
import unnamed.StringUtils;
import unnamed.StoragePropertyCache;

public class AnswerDebug {
    private static final String SETTINGS_NAME = StringUtils.decode(new byte[]{}, new byte[]{});
    private static final String SETTINGS_KEY = StringUtils.decode(new byte[]{}, new byte[]{});
    private static final String SETTINGS_URL_KEY = StringUtils.decode(new byte[]{}, new byte[]{});

    public static boolean isEnabled() {
        return Boolean.parseBoolean(StoragePropertyCache.getInstance().get(StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{})));
    }

    public static String getSavedUrl() {
        return StoragePropertyCache.getInstance().get(StringUtils.decode(new byte[]{}, new byte[]{}), "");
    }

    public static DebugModel createDebugModel() {
        DebugModelItem webViewItem = new DebugModelItemEditFac().createItem(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(getSavedUrl(), StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{}), StringUtils.decode(new byte[]{}, new byte[]{})) {
            @Override
            public boolean onChangeValue(Context context, String value) {
                setAnswerUrl(value);
                return true;
            }
        });
        return DebugModel.newDebugModel(AppUtils2.getApp(), StringUtils.decode(new byte[]{}, new byte[]{}))
                .appendItem(webViewItem);
    }

    public static void setAnswerUrl(String s) {
        saveAnswerUrl(s);
    }

    private static void saveFlag(String booleanStr) {
        StoragePropertyCache.getInstance().put(StringUtils.decode(new byte[]{}, new byte[]{}), booleanStr);
    }

    private static void saveAnswerUrl(String answerWebUrl) {
        StoragePropertyCache.getInstance().put(StringUtils.decode(new byte[]{}, new byte[]{}), answerWebUrl);
    }

}
