package com.albevex.pica

import android.app.Activity
import android.content.Context
import android.view.View.MeasureSpec
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.albevex.pica.comic.bean.BookItemBean
import com.albevex.pica.comic.utils.DisplayUtils
import com.albevex.pica.homepage.FeaturedCardAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** DisplayUtils helpers and the home page's FeaturedCardAdapter. */
@RunWith(RobolectricTestRunner::class)
class PublicPartsTest {
    private val ctx: Context = ApplicationProvider.getApplicationContext()

    @Test @Config(qualifiers = "xhdpi")
    fun dp2pxScalesByDensity() = assertEquals(32f, DisplayUtils.dp2px(ctx, 16f), 0f)

    @Test fun setSoftInputMethodStopsKeyboardOnFocus() {
        val ed = EditText(ctx)
        DisplayUtils.setSoftInputMethod(ed)
        assertFalse(ed.showSoftInputOnFocus)
    }

    @Test fun featuredCardsShowNameOrTitleHandOverClicksAndRefillCallerList() {
        val act = Robolectric.buildActivity(Activity::class.java).setup().get()
        val rv = RecyclerView(act).apply { layoutManager = LinearLayoutManager(act) }
        act.setContentView(rv)
        val books = mutableListOf(BookItemBean("1", "Alpha", "A", "3"), BookItemBean("2", "  ", "Beta", "4"))
        val beta = books[1]
        var clicked: BookItemBean? = null
        val adapter = FeaturedCardAdapter(books) { clicked = it }
        rv.adapter = adapter
        fun titles(): List<String> {
            val spec = MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY)
            rv.measure(spec, spec); rv.layout(0, 0, 1000, 1000)
            return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tvFeatureTitle).text.toString() }
        }
        assertEquals(listOf("Alpha", "Beta"), titles())
        rv.getChildAt(1).performClick()
        assertSame(beta, clicked)
        val fresh = listOf(BookItemBean("3", "Gamma", "G", "1"))
        adapter.submitItems(fresh)
        assertEquals(fresh, books)
        assertEquals(listOf("Gamma"), titles())
    }
}
