/*
 * Keeps download models and per-download connection lists in two SparseArrays keyed by download
 * id, each guarded by a lock on its own array. Models enter through putModel or update and leave
 * through remove, discard or clear. Connections are appended by addConnection, their offsets are
 * changed by updateProgress, and they are dropped by removeConnections. StoreFactory returns a
 * fresh, empty store on each newStore call, so separate stores share no state. The progress and
 * lifecycle callbacks do nothing here, and the model collection it hands out iterates nothing.
 */
package unnamed;

import android.util.SparseArray;

import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class InMemoryDownloadStore implements DownloadStore {
    /**
     * Maps a download id to its connection list; a list is created on the first addConnection for
     * that id, and this array is the lock for every access.
     */
    public final SparseArray<List<DownloadConnection>> listMap = new SparseArray<>();
    /**
     * Maps a download id to its model; this array itself is the lock for all reads and writes.
     */
    public final SparseArray<FileDownloadModel> modelMap = new SparseArray<>();

    public static class StoreFactory implements AppContext.StoreProvider {
        public StoreFactory() {
        }

        @Override
        public DownloadStore newStore() {
            return new InMemoryDownloadStore();
        }
    }

    public static StoreFactory newFactory() {
        return new StoreFactory();
    }

    public InMemoryDownloadStore() {
    }

    @Override
    public FileDownloadModel getModel(int i) {
        FileDownloadModel fileDownloadModel;
        synchronized (this.modelMap) {
            fileDownloadModel = this.modelMap.get(i);
        }
        return fileDownloadModel;
    }

    @Override
    public DownloadStore.ModelCollection newModelCollection() {
        // Each call returns a new collection whose iterator is always empty, so callers iterating
        // it see none of the models held in modelMap.
        return new EmptyModelCollection();
    }

    @Override
    public void putModel(FileDownloadModel fileDownloadModel) {
        synchronized (this.modelMap) {
            this.modelMap.put(fileDownloadModel.getId(), fileDownloadModel);
        }
    }

    /**
     * Empties only modelMap; connection lists in listMap stay until removeConnections is called
     * for their id.
     */
    @Override
    public void clear() {
        synchronized (this.modelMap) {
            this.modelMap.clear();
        }
    }

    @Override
    public List<DownloadConnection> getConnections(int i) {
        // Copying into a new list lets callers use the result outside the lock, and an unknown id
        // yields an empty list rather than null.
        ArrayList arrayList = new ArrayList();
        List<DownloadConnection> list;
        synchronized (this.listMap) {
            list = this.listMap.get(i);
        }
        if (list != null) {
            arrayList.addAll(list);
        }
        return arrayList;
    }

    @Override
    public void addConnection(DownloadConnection downloadConnection) {
        // Connections are grouped by their download id; for example, two connections with id 5 end
        // up in one list under key 5, in the order they were added.
        int id = downloadConnection.getDownloadId();
        synchronized (this.listMap) {
            List<DownloadConnection> list = this.listMap.get(id);
            if (list == null) {
                list = new ArrayList<>();
                this.listMap.put(id, list);
            }
            list.add(downloadConnection);
        }
    }

    @Override
    public void removeConnections(int i) {
        synchronized (this.listMap) {
            this.listMap.remove(i);
        }
    }

    @Override
    public void updateProgress(int i, int i2, long j) {
        // Sets offset j on the first connection of download i whose index equals i2; if there is
        // no list or no match, nothing changes.
        synchronized (this.listMap) {
            List<DownloadConnection> list = this.listMap.get(i);
            if (list != null) {
                Iterator<DownloadConnection> it2 = list.iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    DownloadConnection next = it2.next();
                    if (next.getIndex() == i2) {
                        next.setCurrentOffset(j);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void update(FileDownloadModel fileDownloadModel) {
        // A null model is only logged and never stored.
        if (fileDownloadModel == null) {
            Logger2.warn(this, "update but model == null!");
        } else if (getModel(fileDownloadModel.getId()) != null) {
            synchronized (this.modelMap) {
                this.modelMap.remove(fileDownloadModel.getId());
                this.modelMap.put(fileDownloadModel.getId(), fileDownloadModel);
            }
        } else {
            putModel(fileDownloadModel);
        }
    }

    @Override
    public void onProgress(int i, long j) {
    }

    @Override
    public void onError(int i, Throwable th) {
    }

    @Override
    public void onConnected(int i, int i2) {
    }

    @Override
    public void onHeaderReceived(int i, String str, long j, long j2, int i2) {
    }

    @Override
    public void onCompleted(int i) {
    }

    @Override
    public void onPaused(int i) {
    }

    @Override
    public void onRetry(int i, long j) {
    }

    @Override
    public void onWarn(int i, Throwable th, long j) {
    }

    @Override
    public void onFinishedWithMeta(int i, long j, String str, String str2) {
    }

    @Override
    public void discard(int i, long j) {
        // The value j is ignored; discarding only removes the model for id i, and its connections
        // stay in listMap.
        remove(i);
    }

    @Override // unnamed.DownloadStore
    public boolean remove(int i) {
        synchronized (this.modelMap) {
            this.modelMap.remove(i);
        }
        // Returns true whether or not a model was stored under i.
        return true;
    }

    /**
     * Its callbacks do nothing and its iterator is empty, so this collection neither records nor
     * exposes models.
     */
    public class EmptyModelCollection implements DownloadStore.ModelCollection {
        public EmptyModelCollection() {
        }

        @Override // java.lang.Iterable
        public Iterator<FileDownloadModel> iterator() {
            return new EmptyModelIterator();
        }

        @Override
        public void onModelAdded(FileDownloadModel fileDownloadModel) {
        }

        @Override
        public void onModelUpdated(FileDownloadModel fileDownloadModel) {
        }

        @Override
        public void onModelCleared() {
        }

        @Override
        public void onModelRemoved(int i, FileDownloadModel fileDownloadModel) {
        }
    }

    /**
     * hasNext is always false, and next returns null rather than throwing.
     */
    public class EmptyModelIterator implements Iterator<FileDownloadModel> {
        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public FileDownloadModel next() {
            return null;
        }

        @Override
        public void remove() {
        }

        public EmptyModelIterator() {
        }
    }
}
