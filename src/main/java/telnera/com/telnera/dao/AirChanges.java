package telnera.com.telnera.dao;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * Air changes per 24 h for a room volume in ft³, for rooms above 0 °C or not. A row covers the
 * volumes from volume_from to volume_to.
 */
@Entity
public class AirChanges {
    @PrimaryKey
    public int id;
    public boolean is_room_temp_above_zero;
    public double volume;
    public double air_change;
    public double volume_from;
    public double volume_to;

    public AirChanges(int id, boolean is_room_temp_above_zero, double volume, double air_change, double volume_from, double volume_to) {
        this.id = id;
        this.is_room_temp_above_zero = is_room_temp_above_zero;
        this.volume = volume;
        this.air_change = air_change;
        this.volume_from = volume_from;
        this.volume_to = volume_to;
    }
}
