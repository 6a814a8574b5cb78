/*
 * Process-wide key-value store over one private SharedPreferences file, shared_values. init must
 * run first, since every accessor reads the lateinit preferences and throws otherwise.
 */
package com.ralvotro.libutils

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

/**
 * 键值存储。对象由调用方先转成 JSON 字符串再 putAny，getObj 再按类解析回来。
 */
object SharedValueUtils {
    private lateinit var preferences: SharedPreferences

    fun init(context: Context) {
        preferences = context.getSharedPreferences("shared_values", Context.MODE_PRIVATE)
    }

    fun getString(key: String, def: String): String = preferences.getString(key, def) ?: def

    fun getInt(key: String, def: Int): Int = preferences.getInt(key, def)

    fun getBoolean(key: String, def: Boolean): Boolean = preferences.getBoolean(key, def)

    fun <T> getObj(key: String, clazz: Class<T>): T? {
        val json = preferences.getString(key, null)
        // A missing or blank entry, or JSON that Gson cannot parse into clazz, yields null.
        if (json.isNullOrBlank()) return null
        return try {
            Gson().fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }
    }

    fun putAny(key: String, value: Any?) {
        val editor = preferences.edit()
        // null removes the key. Int, Boolean, Long, Float and String are stored natively, and
        // anything else, Double included, becomes Gson JSON text: putAny("k", 1.5) stores the
        // string "1.5".
        when (value) {
            null -> editor.remove(key)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            is String -> editor.putString(key, value)
            else -> editor.putString(key, Gson().toJson(value))
        }
        // apply writes to disk in the background, while reads in this process see the change at
        // once.
        editor.apply()
    }

    fun removeValue(key: String) {
        preferences.edit().remove(key).apply()
    }
}
