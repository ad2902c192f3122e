package com.fenlaza.pmobile3.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenlaza.pmobile3.model.ContestData
import com.fenlaza.pmobile3.model.CountryCodeJsonModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val FILE_LOG_NAME = "network_log.txt"
private const val CONTEST_FILE = "contest/contest.csv"
private const val COUNTRY_CODE_FILE = "countrycode/country_code.json"
private const val CONTEST_DATE_FORMAT = "yyyyMMdd HH:mm:ss"

private fun Context.fileLog() = File(filesDir, FILE_LOG_NAME)

/** Appends one timestamped line to the network log file. */
fun writeToFileLog(context: Context, message: String) {
    val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(Date())
    try {
        context.fileLog().appendText("$time $message\n")
    } catch (e: Exception) {
        // Logging must never break a request.
    }
}

/** Opens the mail app with the network log as the message text. */
fun sendLogToEmail(context: Context) {
    val log = context.fileLog().takeIf { it.exists() }?.readText().orEmpty()
    val intent = Intent(Intent.ACTION_SEND).apply {
        type = "message/rfc822"
        putExtra(Intent.EXTRA_SUBJECT, FILE_LOG_NAME)
        putExtra(Intent.EXTRA_TEXT, log)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    try {
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: Exception) {
        // No mail app: nothing to send with.
    }
}

fun deleteFileLog(context: Context) {
    context.fileLog().delete()
}

/** Writes [data] to the document at [uri]; false when there is nothing to write or it fails. */
fun Activity.saveDataToFile(data: ByteArray?, uri: Uri?): Boolean {
    if (data == null || uri == null) return false
    return try {
        contentResolver.openOutputStream(uri)?.use { it.write(data) } != null
    } catch (e: Exception) {
        false
    }
}

/** The text of an asset file; null when it cannot be read. */
fun Context.readJsonFromAsset(fileName: String): String? = try {
    assets.open(fileName).bufferedReader().use { it.readText() }
} catch (e: Exception) {
    null
}

/** The countries of the country code asset. */
fun getCountryCodeList(context: Context): List<CountryCodeJsonModel> = try {
    Gson().fromJson(
        context.readJsonFromAsset(COUNTRY_CODE_FILE),
        object : TypeToken<List<CountryCodeJsonModel>>() {}.type
    ) ?: emptyList()
} catch (e: Exception) {
    emptyList()
}

/**
 * The contests of the contest asset, one a line: "start,end,counterCode,eventCode" with the times
 * as yyyyMMdd HH:mm:ss; a header line or a line that does not parse is skipped.
 */
fun readContestFileCsv(context: Context): List<ContestData> {
    val lines = try {
        context.assets.open(CONTEST_FILE).bufferedReader().use { it.readLines() }
    } catch (e: Exception) {
        return emptyList()
    }
    val format = SimpleDateFormat(CONTEST_DATE_FORMAT, Locale.ENGLISH)
    return lines.mapNotNull { line ->
        val cells = line.split(",").map { it.trim() }
        if (cells.size < 4) return@mapNotNull null
        try {
            ContestData(format.parse(cells[0]) ?: return@mapNotNull null, format.parse(cells[1]) ?: return@mapNotNull null, cells[2], cells[3])
        } catch (e: Exception) {
            null
        }
    }
}
