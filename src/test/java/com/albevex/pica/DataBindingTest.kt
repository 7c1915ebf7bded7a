/*
 * Exercises the generated DataBinderMapperImpl both directly and through DataBindingUtil,
 * inflating under AppTheme. It checks the rule from layout name to binding class, the
 * layout/<name>_0 tags mapped back to ids, null for layouts without a binding, the exceptions for
 * bad tags and the BR id names.
 */
package com.albevex.pica

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import com.albevex.pica.R.layout.*
import com.albevex.pica.databinding.ActivityTypeDetailBinding
import com.albevex.pica.databinding.FragmentHomepageBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The generated DataBinderMapperImpl: layouts to binding classes, tag checks and id lookups. */
@RunWith(RobolectricTestRunner::class)
class DataBindingTest {
    private val ctx = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme)
    private val mapper = DataBinderMapperImpl()
    private fun inflate(id: Int) = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(ctx), id, null, false)
    /**
     * A bare view with the given tag, used to call getDataBinder without inflating a layout.
     */
    private fun tagged(tag: Any?) = View(ctx).apply { this.tag = tag }

    @Test fun everyRegisteredLayoutInflatesToItsBindingImpl() {
        val ids = listOf(activity_about_us, activity_comic_detail, activity_contact, activity_favorite_list,
            activity_history_list, activity_home_class, activity_main, activity_reader, activity_splash,
            activity_splash_ad, activity_type_detail, activity_upgrade, activity_webview, dialog_reader_chapters,
            fragment_class, fragment_homepage, fragment_mine, fragment_type, item_class, item_class_one,
            item_recommendation, layout_engine_toolbar)
        for (id in ids) {
            val name = ctx.resources.getResourceEntryName(id)
            val b = inflate(id)!!
            // The expected class is the layout name in PascalCase plus BindingImpl, so
            // activity_main gives ActivityMainBindingImpl.
            assertEquals(name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl", b.javaClass.simpleName)
            assertNotNull(b.root)
            assertEquals(id, mapper.getLayoutId("layout/${name}_0"))
        }
        // Casting to the specific binding types and reading vpBanner and llQuestions checks that
        // those types expose their id views.
        assertNotNull((inflate(fragment_homepage) as FragmentHomepageBinding).vpBanner)
        assertNotNull((inflate(activity_type_detail) as ActivityTypeDetailBinding).llQuestions)
    }

    @Test fun unregisteredLayoutGivesNull() {
        // item_question has no binding, so DataBindingUtil and the mapper both answer null.
        assertNull(inflate(item_question))
        assertNull(mapper.getDataBinder(null, tagged("layout/item_question_0"), item_question))
    }

    @Test fun registeredLayoutRejectsWrongOrMissingTag() {
        assertThrows(IllegalArgumentException::class.java) { mapper.getDataBinder(null, tagged("layout/x_0"), activity_main) }
        // A null tag must give a plain RuntimeException. The exact class is checked because
        // IllegalArgumentException, which is expected for a wrong tag, is also a RuntimeException.
        val e = assertThrows(RuntimeException::class.java) { mapper.getDataBinder(null, tagged(null), activity_main) }
        assertEquals(RuntimeException::class.java, e.javaClass)
    }

    @Test fun layoutIdAndBrLookups() {
        // Unknown tags and null both give 0 rather than throwing.
        assertEquals(0, mapper.getLayoutId("layout/item_question_0"))
        assertEquals(0, mapper.getLayoutId(null))
        // Ids 0 and 1 have names, and 2 lies past them and gives null.
        assertEquals(listOf("_all", "m", null), (0..2).map { mapper.convertBrIdToString(it) })
    }
}
