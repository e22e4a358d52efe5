package unnamed;

import androidx.room.Dao;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

/** The stat cache's queries; StatDaoImpl is Room's code for them. */
@Dao
public interface StatDao {
    void insertStat(Stat stat);

    void insertStats(List<Stat> stats);

    void deleteByIds(List<String> eventIds);

    void deleteByNames(List<String> eventNames);

    void deleteAll();

    void clearAll();

    int count();

    List<Stat> getAllStats();
}
