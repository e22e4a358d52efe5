/*
 * Spreads download message snapshots across a fixed set of single-thread executors. Snapshots for
 * one download id stay on one thread, so they are handled in order, while different ids can run in
 * parallel. dispatch chooses a Flow while holding the lock on flows and records the id in it. The
 * Flow's task delivers the snapshot to the shared listener and then removes one entry for that id
 * under the same lock.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.util.FileDownloadExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class SnapshotDispatcher {

    private final List<Flow> flows;
    private final DownloadMessenger.MessageListener listener;

    public SnapshotDispatcher(final int flowSize, final DownloadMessenger.MessageListener listener) {
        this.listener = listener;
        this.flows = new ArrayList<>();
        for (int i = 0; i < flowSize; i++) {
            flows.add(new Flow(i));
        }
    }

    public class Flow {

        public Flow(final int flowIndex) {
            executor = FileDownloadExecutors.newDefaultThreadPool(1, "Flow-" + flowIndex);
        }

        /**
         * Holds one entry per snapshot that is queued but not yet delivered, with duplicates
         * allowed. Each completed delivery removes one entry, so a flow keeps an id as long as any
         * snapshot for it is pending.
         */
        private final List<Integer> ids = new ArrayList<>();
        private final Executor executor;

        public void enqueue(final MessageSnapshot snapshot) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    listener.onMessage(snapshot);

                    synchronized (flows) {
                        // Integer.valueOf selects remove(Object) rather than remove(int index), so
                        // an id is removed by value and not used as a list position.
                        ids.remove(Integer.valueOf(snapshot.getId()));
                    }
                }
            });
        }

        public void addId(final int id) {
            ids.add(id);
        }
    }

    public void dispatch(final MessageSnapshot snapshot) {
        Flow flow = null;

        try {
            synchronized (flows) {
                final int id = snapshot.getId();
                // Reuse the flow that already handles this id
                for (final Flow outputFlow : flows) {
                    if (outputFlow.ids.contains(id)) {
                        flow = outputFlow;
                        break;
                    }
                }

                // Otherwise pick an idle flow, or the one with the fewest pending ids
                if (flow == null) {
                    // Example: with pending counts 3, 1, 2, the first flow sets minCount to 3, the
                    // second lowers it to 1 and is picked, and the third is not smaller. A flow
                    // with no pending ids is taken at once.
                    int minCount = 0;
                    for (final Flow theFlow : flows) {
                        if (theFlow.ids.size() <= 0) {
                            flow = theFlow;
                            break;
                        }

                        if (minCount == 0 || theFlow.ids.size() < minCount) {
                            minCount = theFlow.ids.size();
                            flow = theFlow;
                        }
                    }
                }

                // Recording the id before the lock is released means a following snapshot with the
                // same id is routed to this same flow.
                flow.addId(id);
            }
        } finally {
            flow.enqueue(snapshot);
        }
    }
}
