package com.talratra.guang.debugtools.model;

import android.content.Context;

import com.talratra.guang.debugtools.model.subitem.DebugModelItem;

import java.util.ArrayList;
import java.util.List;

/** One page of the debug menu: a title and its rows. */
public class DebugModel {
    private final String title;
    private final List<DebugModelItem> items = new ArrayList<>();
    private ItemsProvider itemsProvider;

    private DebugModel(String title) {
        this.title = title;
    }

    public static DebugModel newDebugModel(Context context, String title) {
        return new DebugModel(title);
    }

    /** A page whose rows are made each time the menu shows it (after any appended ones). */
    public static DebugModel newDebugModel(Context context, String title, ItemsProvider itemsProvider) {
        DebugModel model = new DebugModel(title);
        model.itemsProvider = itemsProvider;
        return model;
    }

    /** Makes the rows of a page when it is shown. */
    public interface ItemsProvider {
        List<DebugModelItem> getItems();
    }

    public DebugModel appendItem(DebugModelItem item) {
        items.add(item);
        return this;
    }

    public String getTitle() {
        return title;
    }

    public List<DebugModelItem> getItems() {
        if (itemsProvider == null) {
            return items;
        }
        List<DebugModelItem> all = new ArrayList<>(items);
        all.addAll(itemsProvider.getItems());
        return all;
    }
}
