/*
 * Keeps one process-wide list of DebugModel entries and shows it as a menu dialog over the current
 * top activity. Callers chain clear and add to build the list, then call refresh to open a new
 * DebugMenuDialog over it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.talratra.guang.debugtools.view.DebugMenuDialog;

import com.talratra.guang.debugtools.model.DebugModel;

import java.util.ArrayList;
import java.util.List;

public class DebugManager {
    /**
     * Volatile so the double-checked lock in getInstance hands other threads a fully built
     * instance.
     */
    private static volatile DebugManager instance;
    private List<DebugModel> models = new ArrayList<>();

    private DebugManager(Context context){}

    /**
     * The context only matters on the first call; later calls return the existing instance and
     * ignore the argument.
     */
    public static DebugManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DebugManager.class) {
                if (instance == null) {
                    instance = new DebugManager(context);
                }
            }
        }
        return instance;
    }

    public DebugManager clear(){
        models.clear();
        return this;
    }

    public DebugManager add(DebugModel model){
        models.add(model);
        return this;
    }

    /**
     * Nothing is shown when there is no top activity; the dialog is given the same list object
     * this manager holds.
     */
    public void refresh(){
        Activity activity = ActivityUtils.getTopActivity();
        if (activity != null) {
            new DebugMenuDialog(activity, models).show();
        }
    }

    public void remove(DebugModel model){

    }

    /**
     * Returns the internal list itself, so changes made by the caller change what refresh shows.
     */
    public List<DebugModel> getModels(){
        return models;
    }

    public DebugModel getModelById(long id){
        return null;
    }

}
