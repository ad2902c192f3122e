/*
 * Gson type token that keeps the generic type ArrayList<HashMap<String, String>>.
 */
package com.fenlaza.pmobile3.viewmodels.watchlist.watchlisttab

import com.google.gson.reflect.TypeToken

import java.util.ArrayList
import java.util.HashMap

class HashMapTypeToken :
  TypeToken<ArrayList<HashMap<String, String>>>()
