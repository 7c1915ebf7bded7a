/*
 * Lists the quiz titles from a string array as tappable rows, each launching TypeDetailActivity
 * with its title. Scores come back per title and are kept in memory for this fragment instance.
 * The whole list is rebuilt to show them, and a later attempt replaces the earlier score.
 */
package com.albevex.pica.type

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.albevex.pica.R
import com.albevex.pica.base.EngineFragment
import com.albevex.pica.databinding.FragmentTypeBinding

/**
 * The quiz topics: a tap starts [TypeDetailActivity] for that title, and the score it returns is shown beside it.
 */
class TypeFragment : EngineFragment<FragmentTypeBinding>(R.layout.fragment_type) {

    private val scores = mutableMapOf<String, Int>()

    /**
     * Registered as a property initializer, before the fragment is created, as the Activity Result
     * API requires.
     */
    private val quizLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val data = result.data
        val title = data?.getStringExtra("title")
        // Results without RESULT_OK or without a title are ignored, and a missing score counts as
        // 0.
        if (result.resultCode == Activity.RESULT_OK && title != null) {
            scores[title] = data.getIntExtra("score", 0)
            showTopics()
        }
    }

    override fun initView() {
        showTopics()
    }

    override fun initData() {
    }

    private fun showTopics() {
        // Clearing first keeps a rebuild from adding the rows twice.
        binding.llTypes.removeAllViews()
        resources.getStringArray(R.array.type_titles).forEach { title ->
            val row = TextView(requireContext()).apply {
                text = scores[title]?.let { "$title    得分：${it}分" } ?: title
                textSize = 17f
                setTextColor(ContextCompat.getColor(context, R.color.color_33))
                setPadding(0, 24, 0, 24)
                setOnClickListener {
                    quizLauncher.launch(Intent(context, TypeDetailActivity::class.java).putExtra("title", title))
                }
            }
            binding.llTypes.addView(row)
        }
    }
}
