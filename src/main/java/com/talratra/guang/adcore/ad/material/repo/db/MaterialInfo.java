package com.talratra.guang.adcore.ad.material.repo.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A row of the ad material store (MaterialInfoDatabase); nothing in the tree reads its columns. */
@Entity
public class MaterialInfo {
    @PrimaryKey(autoGenerate = true)
    public long id;
}
