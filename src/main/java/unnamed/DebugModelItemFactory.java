/*
 * Builds debug items as a template: buildItem asks the subclass's createItem for an item, then
 * attaches the same setting object to it before returning it.
 */
package unnamed;

import com.talratra.guang.debugtools.model.IDebugModelItemSetting;
import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

/**
 * 构建DebugModelItem
 */
public abstract class DebugModelItemFactory<T extends IDebugModelItemSetting> {

    public DebugModelItem buildItem(T iDebugModelItemSetting) {

        long currentTimeMillis = System.currentTimeMillis();

        DebugModelItem<T> iDebugModelItem = this.createItem(iDebugModelItemSetting);
        // createItem must return a non-null item, or this line throws a NullPointerException.
        iDebugModelItem.setIDebugModelItemSetting(iDebugModelItemSetting);

        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;

        if (currentTimeMillis2 > 1714048253587L) {
            System.out.println(currentTimeMillis2
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return iDebugModelItem;
    }

    /**
     * Implementations only create the item; buildItem attaches the setting afterward.
     */
    public abstract DebugModelItem<T> createItem(T iDebugModelItemSetting);
}
