/*
 * Supplies a debug-panel item for editing the answer page URL and keeps that URL and an on/off
 * flag in StoragePropertyCache. createDebugModel reads the saved URL to prefill the edit field.
 * Edits then pass through setAnswerUrl to saveAnswerUrl, and getSavedUrl reads the stored value
 * back.
 */
package com.syvetor.answer.debug;

import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemEditFac;

import unnamed.AppUtils2;
import unnamed.StringUtils;
import unnamed.StoragePropertyCache;

public class AnswerDebug {
    private static final String SETTINGS_NAME = StringUtils.decode(new byte[]{96, 111, 114, 118, 100, 115, 94, 101, 100, 99, 116, 102}, new byte[]{1});
    /**
     * Same bytes as the key that isEnabled reads and saveFlag writes.
     */
    private static final String SETTINGS_KEY = StringUtils.decode(new byte[]{96, 111, 114, 118, 100, 115, 94, 101, 100, 99, 116, 102, 94, 100, 111, 96, 99, 109, 100}, new byte[]{1});
    /**
     * Same bytes as the key used by getSavedUrl and saveAnswerUrl.
     */
    private static final String SETTINGS_URL_KEY = StringUtils.decode(new byte[]{96, 111, 114, 118, 100, 115, 94, 101, 100, 99, 116, 102, 94, 116, 115, 109}, new byte[]{1});

    public static boolean isEnabled() {
        // Boolean.parseBoolean returns true only for the text true in any letter case, so any
        // other stored text, or null, gives false.
        return Boolean.parseBoolean(StoragePropertyCache.getInstance().get(StringUtils.decode(new byte[]{96, 111, 114, 118, 100, 115, 94, 101, 100, 99, 116, 102, 94, 100, 111, 96, 99, 109, 100}, new byte[]{1}), StringUtils.decode(new byte[]{103, 96, 109, 114, 100}, new byte[]{1})));
    }

    public static String getSavedUrl() {
        // Passes an empty string as the fallback when looking up the stored URL.
        return StoragePropertyCache.getInstance().get(StringUtils.decode(new byte[]{96, 111, 114, 118, 100, 115, 94, 101, 100, 99, 116, 102, 94, 116, 115, 109}, new byte[]{1}), "");
    }

    public static DebugModel createDebugModel() {
        // The edit item opens with the URL saved at the moment the model is built, so a model
        // created after an edit shows the updated value.
        DebugModelItem webViewItem = new DebugModelItemEditFac().createItem(new DebugModelItemEditFac.DebugModelItemEdit.JumpTestISettingEdit(getSavedUrl(), StringUtils.decode(new byte[]{-26, -84, -107, -24, -93, -103, -24, -96, -76, -28, -99, -79, -28, -100, -127}, new byte[]{1}), StringUtils.decode(new byte[]{-23, -82, -74, -23, -65, -110, -28, -124, -92, -26, -84, -107, -24, -93, -103, -24, -96, -76, -28, -99, -79, -28, -100, -127}, new byte[]{1}), StringUtils.decode(new byte[]{-27, -66, -100, -28, -84, -103}, new byte[]{1})) {
            @Override
            public boolean onChangeValue(Context context, String value) {
                // Stores the typed text exactly as given, with no URL check, so an empty entry is
                // passed on as an empty string.
                setAnswerUrl(value);
                return true;
            }
        });
        // The panel model is created with the application context from AppUtils2 and holds this
        // single edit item.
        return DebugModel.newDebugModel(AppUtils2.getApp(), StringUtils.decode(new byte[]{-26, -84, -107, -24, -93, -103, -23, -79, -126, -23, -82, -108}, new byte[]{1}))
                .appendItem(webViewItem);
    }

    public static void setAnswerUrl(String s) {
        // Delegates straight to saveAnswerUrl, which is the only public way the URL is written
        // here.
        saveAnswerUrl(s);
    }

    private static void saveFlag(String booleanStr) {
        // Writes under the key that isEnabled reads, so only a stored value that parses as true
        // turns the flag on.
        StoragePropertyCache.getInstance().put(StringUtils.decode(new byte[]{96, 111, 114, 118, 100, 115, 94, 101, 100, 99, 116, 102, 94, 100, 111, 96, 99, 109, 100}, new byte[]{1}), booleanStr);
    }

    private static void saveAnswerUrl(String answerWebUrl) {
        StoragePropertyCache.getInstance().put(StringUtils.decode(new byte[]{96, 111, 114, 118, 100, 115, 94, 101, 100, 99, 116, 102, 94, 116, 115, 109}, new byte[]{1}), answerWebUrl);
    }

}
