/*
 * Room DAO for BTUperCubeFeet that reads every row in id order, selects rows by RH, ambient
 * temperature and a room-temperature range, and bulk-inserts rows.
 */
package telnera.com.telnera.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface BtuPerCubeDao {
    @Query("SELECT * FROM BTUperCubeFeet ORDER BY id")
    List<BTUperCubeFeet> getAllBTUList();

    /**
     * The rows of that RH and ambient temperature whose room-temperature range holds roomTemp.
     */
    @Query("SELECT * FROM BTUperCubeFeet WHERE rh = :rh AND ambient_temp = :ambientTemp"
            + " AND :roomTemp BETWEEN room_temp_from AND room_temp_to ORDER BY id")
    List<BTUperCubeFeet> getBtuList(float roomTemp, float rh, double ambientTemp);

    /**
     * Uses the default abort strategy, so an id already stored makes the insert fail.
     */
    @Insert
    void addBtuList(List<BTUperCubeFeet> btuList);
}
