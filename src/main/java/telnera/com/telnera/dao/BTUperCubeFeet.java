package telnera.com.telnera.dao;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

/**
 * Heat removed per ft³ of infiltrated air, for an ambient temperature and RH. A row covers the
 * room temperatures from room_temp_from to room_temp_to.
 */
@Entity
public class BTUperCubeFeet {
    @PrimaryKey
    public int id;
    public double room_temp;
    public double ambient_temp;
    public double rh;
    public double btu_value;
    public double room_temp_from;
    public double room_temp_to;

    public BTUperCubeFeet(int id, double room_temp, double ambient_temp, double rh, double btu_value, double room_temp_from, double room_temp_to) {
        this.id = id;
        this.room_temp = room_temp;
        this.ambient_temp = ambient_temp;
        this.rh = rh;
        this.btu_value = btu_value;
        this.room_temp_from = room_temp_from;
        this.room_temp_to = room_temp_to;
    }
}
