package com.albevex.pica

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.albevex.pica.splash.MainActivity
import com.albevex.pica.type.TypeDetailActivity
import com.albevex.pica.type.TypeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Quiz: topics on MainActivity's middle tab, TypeDetailActivity's scoring and its result. */
@RunWith(RobolectricTestRunner::class)
class QuizTest {
    private val onePiece = listOf(0, 2, 0, 0, 0, 1, 1)
    private lateinit var main: MainActivity

    private fun rows() = main.supportFragmentManager.fragments.filterIsInstance<TypeFragment>().single().binding.llTypes
        .let { l -> (0 until l.childCount).map { (l.getChildAt(it) as TextView).text.toString() } }

    private fun open(index: Int): Intent {
        SeriesStub.serve()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.tvTabType.performClick()
        main.supportFragmentManager.fragments.filterIsInstance<TypeFragment>().single().binding.llTypes.getChildAt(index).performClick()
        return shadowOf(main).nextStartedActivity
    }

    private fun submit(d: TypeDetailActivity, picks: List<Int>): Pair<String, String> {
        picks.forEachIndexed { i, p ->
            d.binding.llQuestions.getChildAt(i).findViewById<Button>(listOf(R.id.btnOpt1, R.id.btnOpt2, R.id.btnOpt3)[p]).performClick()
        }
        d.binding.btnSubmit.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        return dialog.findViewById<TextView>(R.id.tvResultScore).text.toString() to dialog.findViewById<TextView>(R.id.tvCorrectCount).text.toString()
    }

    @Test
    fun topicQuizScoresAndReturnsScoreToList() {
        val intent = open(0)
        assertEquals(listOf("海贼王", "火影忍者", "进击的巨人", "鬼灭之刃", "名侦探柯南", "龙珠"), rows())
        assertEquals(TypeDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("海贼王", intent.getStringExtra("title"))
        val d = Robolectric.buildActivity(TypeDetailActivity::class.java, intent).setup().get()
        assertEquals(7, d.binding.llQuestions.childCount)
        assertEquals("主角路飞的绰号是什么？", d.binding.llQuestions.getChildAt(0).findViewById<TextView>(R.id.tvQuestionText).text.toString())
        val (score, count) = submit(d, onePiece)
        assertTrue(score, score.contains("100"))
        assertEquals("7", count)
        ShadowAlertDialog.getLatestAlertDialog().findViewById<Button>(R.id.btnHome).performClick()
        val result = shadowOf(d)
        assertTrue(d.isFinishing)
        assertEquals(Activity.RESULT_OK, result.resultCode)
        assertEquals("海贼王", result.resultIntent.getStringExtra("title"))
        assertEquals(100, result.resultIntent.getIntExtra("score", -1))
        shadowOf(main).receiveResult(intent, Activity.RESULT_OK, result.resultIntent)
        assertTrue(rows()[0], rows()[0].contains("100"))
        assertEquals("火影忍者", rows()[1])
    }

    @Test
    fun unansweredScoresZeroAndContinueKeepsNoChoice() {
        val c = Robolectric.buildActivity(TypeDetailActivity::class.java, open(0)).setup()
        assertTrue(submit(c.get(), emptyList<Int>()).first.contains("：0分"))
        assertTrue(submit(c.get(), onePiece).first.contains("100"))
        val old = c.get()
        ShadowAlertDialog.getLatestAlertDialog().findViewById<Button>(R.id.btnContinue).performClick()
        assertTrue(SeriesStub.idleUntil { c.get() !== old })
        val (score, count) = submit(c.get(), emptyList<Int>())
        assertTrue(score, score.contains("：0分"))
        assertEquals("0", count)
    }

    @Test
    fun topicWithoutOwnSetScoresZero() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), TypeDetailActivity::class.java)
        val d = Robolectric.buildActivity(TypeDetailActivity::class.java, intent).setup().get()
        assertEquals("标题", d.binding.tvTitle.text.toString())
        assertEquals(7, d.binding.llQuestions.childCount)
        assertEquals("0", submit(d, listOf(0, 1, 2, 0, 1, 2, 0)).second)
    }
}
