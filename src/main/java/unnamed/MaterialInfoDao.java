package unnamed;

import androidx.room.Dao;

/** The ad material store's DAO (MaterialInfoDatabase); nothing in the tree queries it. */
@Dao
public interface MaterialInfoDao {
}
