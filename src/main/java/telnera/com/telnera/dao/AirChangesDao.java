package telnera.com.telnera.dao;

import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.Query;

import java.util.List;

@Dao
public interface AirChangesDao {
    @Query("SELECT * FROM AirChanges ORDER BY id")
    List<AirChanges> getAllAirchangeList();

    /**
     * The rows of the given above-zero flag whose volume range holds the volume (ft³). A volume
     * on the bound between two rows returns both.
     */
    @Query("SELECT * FROM AirChanges WHERE is_room_temp_above_zero = :isRoomTempAboveZero"
            + " AND :volume BETWEEN volume_from AND volume_to ORDER BY id")
    List<AirChanges> getbetweenAirChangeList(float volume, boolean isRoomTempAboveZero);

    @Insert
    void addAirchangesList(List<AirChanges> airChanges);
}
