/*
 * Holds the Room database handle and nothing else. It prepares no statements, runs no queries and
 * needs no type converters.
 */
package com.fenlaza.pmobile3.local.appdatabase.daos;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.List;

/**
 * Room DAO with no queries declared yet.
 */
public final class WatchListDao_Impl implements WatchListDao {
  private final RoomDatabase __db;

  public WatchListDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
