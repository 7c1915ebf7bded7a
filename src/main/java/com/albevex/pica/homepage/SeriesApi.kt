/*
 * Fetches series lists and details from the series server with blocking HttpURLConnection calls
 * run on Dispatchers.IO, then writes the results into the home page's lists on Dispatchers.Main.
 * Any failed request or unparsable body makes the private helpers return null, and the public
 * functions then return without touching the lists. List loads ask the fragment for each series'
 * thumbnail and detail, and the detail functions later fill title and viewCount on every entry
 * with that id.
 */
package com.albevex.pica.homepage

import android.util.Log
import com.albevex.pica.comic.bean.BookItemBean
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.reflect.TypeToken
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Host of the series server; the system property series.host points the app at another one. */
val seriesHost: String
    get() = System.getProperty("series.host", "https://api.series-host.example")

/**
 * All-default parameters give the class a no-argument constructor, so fields missing from the JSON
 * stay empty and 0.
 */
private class SeriesDetail(val title: String = "", val booksCount: Int = 0)

/** GET [path] under /api/v1/series; null when the server can't be reached or answers anything but 200. */
private fun getSeries(path: String): String? = try {
    val conn = URL("$seriesHost/api/v1/series$path").openConnection() as HttpURLConnection
    conn.connectTimeout = 5000
    conn.readTimeout = 5000
    try {
        // Only a 200 body is read and other statuses give null. disconnect runs even when reading
        // throws.
        if (conn.responseCode == 200) conn.inputStream.bufferedReader().use { it.readText() } else null
    } finally {
        conn.disconnect()
    }
} catch (e: Exception) {
    Log.w("SeriesApi", "series request $path failed: $e")
    null
}

/** The series of [genre] (all when null), each with id and name; null when the answer can't be had. */
private fun fetchSeriesList(genre: String? = null): List<BookItemBean>? {
    // Encoding turns the genre's characters into percent escapes, so the query stays a valid URL.
    val query = if (genre == null) "" else "?genre=" + URLEncoder.encode(genre, "UTF-8")
    val json = getSeries(query) ?: return null
    return runCatching { GsonUtils.fromJson<List<BookItemBean>>(json, object : TypeToken<List<BookItemBean>>() {}.type) }
        .getOrNull()
}

private fun fetchDetail(seriesId: String): SeriesDetail? {
    val json = getSeries("/$seriesId") ?: return null
    return runCatching { GsonUtils.fromJson(json, SeriesDetail::class.java) }.getOrNull()
}

/**
 * viewCount takes booksCount as text, so 27 becomes "27". The title is overwritten even when the
 * detail had none.
 */
private fun BookItemBean.fill(detail: SeriesDetail) {
    title = detail.title
    viewCount = detail.booksCount.toString()
}

/** Shows the first 6 recommendations and brings the recent updates in step with them. */
private fun HomePageFragment.showRecommendations() {
    recommendBookAdapter.updateData(recommendBooks.take(6))
    refreshRecentUpdates()
}

suspend fun fetchBannerBooks(fragment: HomePageFragment) {
    // On failure the banner is left as it was, which is empty on a first load.
    val books = withContext(Dispatchers.IO) { fetchSeriesList() } ?: return
    withContext(Dispatchers.Main) {
        fragment.bannerBooks.clear()
        fragment.bannerBooks.addAll(books)
        fragment.bannerAdapter.notifyDataSetChanged()
        books.forEach {
            fragment.getSeriesThumbnail(it.id)
            fragment.getSeriesDetail(it.id)
        }
        fragment.updateIndicator(0)
        fragment.startBannerAutoScroll()
    }
}

suspend fun fetchSeriesDetail(seriesId: String, fragment: HomePageFragment) {
    val detail = withContext(Dispatchers.IO) { fetchDetail(seriesId) } ?: return
    withContext(Dispatchers.Main) {
        // Every entry with this id is filled, not only the first.
        fragment.bannerBooks.filter { it.id == seriesId }.forEach { it.fill(detail) }
        fragment.bannerAdapter.notifyDataSetChanged()
    }
}

suspend fun fetchRecommendBooks(fragment: HomePageFragment) {
    val books = withContext(Dispatchers.IO) { fetchSeriesList() } ?: return
    withContext(Dispatchers.Main) {
        fragment.recommendBooks.clear()
        fragment.recommendBooks.addAll(books)
        fragment.showRecommendations()
        books.forEach {
            fragment.getRecommendSeriesThumbnail(it.id)
            fragment.getRecommendSeriesDetail(it.id)
        }
    }
}

suspend fun fetchRecommendSeriesDetail(seriesId: String, fragment: HomePageFragment) {
    val detail = withContext(Dispatchers.IO) { fetchDetail(seriesId) } ?: return
    withContext(Dispatchers.Main) {
        fragment.recommendBooks.filter { it.id == seriesId }.forEach { it.fill(detail) }
        fragment.showRecommendations()
    }
}

/** The series of a category tab ([genre] null: all), with chapter counts and covers filled in. */
suspend fun fetchGenreBooks(genre: String?): List<BookItemBean> = withContext(Dispatchers.IO) {
    // Runs wholly on IO: first the list, then one detail request per series in turn, so ten series
    // make eleven requests. A failed detail leaves that book as the list gave it, and a failed
    // list gives an empty list.
    fetchSeriesList(genre).orEmpty().onEach { book ->
        book.coverUrl = "$seriesHost/api/v1/series/${book.id}/thumbnail"
        fetchDetail(book.id)?.let { book.fill(it) }
    }
}
