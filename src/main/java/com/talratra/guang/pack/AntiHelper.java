package com.talratra.guang.pack;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.ArrayList;
import java.util.List;

import unnamed.LifecycleBase;

/** Runs the anti-addiction tasks while the app's process is in the foreground. */
public final class AntiHelper implements LifecycleEventObserver {
    private static final AntiHelper INSTANCE = new AntiHelper();

    private final List<LifecycleBase> tasks = new ArrayList<>();

    public static AntiHelper getInstance() {
        return INSTANCE;
    }

    /** Adds a task; it starts now when the app is in the foreground. */
    public void add(LifecycleBase task) {
        tasks.add(task);
        task.onCreate();
        if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            task.onResume();
        }
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner owner, @NonNull Lifecycle.Event event) {
        for (LifecycleBase task : tasks) {
            if (event == Lifecycle.Event.ON_RESUME) {
                task.onResume();
            } else if (event == Lifecycle.Event.ON_PAUSE) {
                task.onPause();
            }
        }
    }
}
