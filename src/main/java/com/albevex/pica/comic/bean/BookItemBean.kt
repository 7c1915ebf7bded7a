/*
 * Record shared by the adapters, the detail screen and the stored favorites.
 */
package com.albevex.pica.comic.bean

/**
 * One series. viewCount holds its chapter count as text; Gson reads and writes it, coverUrl included.
 */
data class BookItemBean(
    var id: String = "",
    var name: String = "",
    var title: String = "",
    var viewCount: String = ""
) {
    /**
     * Declared outside the constructor, so equals, copy and toString ignore it.
     */
    var coverUrl: String = ""
}
