/*
 * Runs a three-option multiple-choice quiz chosen by the title passed in the launching Intent.
 * initData reads the title and header image, gets a subtitle and question list from
 * getContentForTitle, inflates one row per question, and records each tap in a per-question
 * selection list that only the click listeners hold. Submitting compares those selections with
 * each question's correct index, turns the count into a 0–100 score, and hands it with the elapsed
 * time to showResultDialog. The dialog either restarts the quiz with recreate() or returns the
 * title and score to the caller through setResult and then finishes.
 */
package com.albevex.pica.type

import android.app.AlertDialog
import android.content.Intent
import android.util.TypedValue
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusBarColor
import com.albevex.pica.R
import com.albevex.pica.base.EngineActivity
import com.albevex.pica.databinding.ActivityTypeDetailBinding

class TypeDetailActivity : EngineActivity<ActivityTypeDetailBinding>(R.layout.activity_type_detail) {

    /**
     * correctIndex is a 0-based position in options. Its default of -1 never equals a button index
     * of 0–2, so a question built without it can never count as correct.
     */
    private data class Question(val text: String, val options: List<String>, val correctIndex: Int = -1)

    override fun initView() {
        // 状态栏使用主背景色，图标为浅色
        statusBarColor(ContextCompat.getColor(this, R.color.bg_main))
        darkMode(false)
    }

    override fun initData() {
        // When the extra is missing, this fallback title is not a key in getContentForTitle's map,
        // so the page shows the generated placeholder questions.
        val title = intent.getStringExtra("title") ?: "标题"
        val imageRes = intent.getIntExtra("imageRes", R.mipmap.type1)
        // Taken once per initData run. Elapsed time therefore covers the whole stay on the page,
        // and a second submit after cancelling the dialog keeps counting from this same moment.
        val startTime = System.currentTimeMillis()

        binding.tvHeaderTitle.text = title

        val (subtitle, questions) = getContentForTitle(title)

        binding.tvTitle.text = title
        binding.tvSubtitle.text = subtitle
        binding.ivHeader.setImageResource(imageRes)
        binding.ivBack.setOnClickListener { finish() }

        // parent to attach generated question views
        val container = binding.llQuestions
        // Clears any rows already in the container so that rebuilding the list cannot duplicate
        // questions.
        container.removeAllViews()

        // 每题的已选项下标，未作答为 null
        val answerSelections = MutableList<Int?>(questions.size) { null }
        val inflater = layoutInflater

        questions.forEachIndexed { index, q ->
            val qView = inflater.inflate(R.layout.item_question, container, false)
            val tvNumber = qView.findViewById<TextView>(R.id.tvNumber)
            val tvQuestion = qView.findViewById<TextView>(R.id.tvQuestionText)
            val btnOpt1 = qView.findViewById<Button>(R.id.btnOpt1)
            val btnOpt2 = qView.findViewById<Button>(R.id.btnOpt2)
            val btnOpt3 = qView.findViewById<Button>(R.id.btnOpt3)

            tvNumber.text = (index + 1).toString()
            tvQuestion.text = q.text
            // 设置选项文本，优先使用 q.options（若为空则显示空）
            val opts = q.options
            // Buttons without a matching option keep whatever text the row layout gives them, but
            // they stay clickable. Options past the third are never shown.
            if (opts.isNotEmpty()) btnOpt1.text = opts.getOrNull(0) ?: ""
            if (opts.size > 1) btnOpt2.text = opts.getOrNull(1) ?: ""
            if (opts.size > 2) btnOpt3.text = opts.getOrNull(2) ?: ""

            // buttons handling
            val optionButtons = listOf(btnOpt1, btnOpt2, btnOpt3)
            // optIndex is the button's 0-based position, which is the value later compared with
            // correctIndex.
            optionButtons.forEachIndexed { optIndex, btn ->
                btn.setOnClickListener {
                    // clear all
                    optionButtons.forEach { b ->
                        b.setBackgroundResource(R.drawable.option_unselected)
                        // Every button in this row is reset first, so only the tapped one looks
                        // selected. Tapping another option overwrites the stored answer, and the
                        // last choice wins.
                        b.setTextColor(ContextCompat.getColor(this, R.color.color_33))
                    }
                    // set selected
                    btn.setBackgroundResource(R.drawable.option_selected)
                    btn.setTextColor(ContextCompat.getColor(this, R.color.bg_main))
                    answerSelections[index] = optIndex
                }
            }

            container.addView(qView)
        }

        binding.btnSubmit.setOnClickListener {
            // Counts one for each question whose stored selection equals its correctIndex.
            // Unanswered questions stay null and count as zero.
            val correct = questions.mapIndexed { idx, q ->
                val sel = answerSelections.getOrNull(idx)
                if (sel != null && sel == q.correctIndex) 1 else 0
            }.sum()
            // Integer division truncates: 5 correct out of 7 gives 500 / 7 = 71. The size check
            // keeps an empty list from dividing by zero.
            val score = if (questions.size > 0) (correct * 100 / questions.size) else 0
            val elapsed = System.currentTimeMillis() - startTime
            // Passes the title shown in the body, which initData set from the same title as the
            // header.
            showResultDialog(binding.tvTitle.text.toString(), correct, elapsed, score)
        }
    }

    /**
     * Looks the title up by exact string match in a map that is rebuilt on every call. Unknown
     * titles get seven generic questions that carry the title in their text.
     */
    private fun getContentForTitle(title: String): Pair<String, List<Question>> {
        // 每套题目 7 道
        val map = mapOf(
            "海贼王" to Pair(
                "大海贼时代的冒险故事", listOf(
                    Question("主角路飞的绰号是什么？", listOf("草帽", "白胡子", "黑影"),0),
                    Question("路飞因为什么能力变得橡胶般伸缩？", listOf("风之果实", "火焰果实", "橡胶果实"),2),
                    Question("娜美的职业是？", listOf("航海士", "剑士", "医生"),0),
                    Question("草帽团的目标是找到什么？", listOf("One Piece", "传说之剑", "永恒之书"),0),
                    Question("哪位角色是航海王的宿敌？", listOf("黑胡子", "师父", "艾斯"),0),
                    Question("草帽团的船叫什么名字？", listOf("千阳号", "索尼号", "海王号"),1),
                    Question("索隆擅长使用什么武器？", listOf("双刀", "三刀", "火炮"),1)
                )
            ),
            "火影忍者" to Pair(
                "忍者世界的友情与对决", listOf(
                    Question("鸣人的梦想是什么？", listOf("成为海贼王", "成为火影", "成为天王"),1),
                    Question("纲手的职业是？", listOf("医师兼五影之一", "暗部队长", "村长"),0),
                    Question("佐助来自哪个家族？", listOf("日向", "千手", "宇智波"),2),
                    Question("鸣人体内封印的九尾叫什么？", listOf("九尾", "八尾", "十尾"),0),
                    Question("木叶村的标志性术是什么？", listOf("影分身之术", "写轮眼", "家传秘术"),0),
                    Question("哪位是第四代火影？", listOf("猿飞日斩", "波风水门", "纲手"),1),
                    Question("忍者考试中常见的能力是？", listOf("魔法咒语", "查克拉控制", "超能力"),1)
                )
            ),
            "进击的巨人" to Pair(
                "人类与巨人的生存战争", listOf(
                    Question("主角艾伦的目标是什么？", listOf("成为王", "寻找宝藏", "消灭巨人"),2),
                    Question("三重墙中最内层的名字是？", listOf("希娜之墙", "玛利亚之墙", "罗塞之墙"),1),
                    Question("立体机动装置用于？", listOf("高速机动与战斗", "烹饪", "航海"),0),
                    Question("女主角三笠的能力擅长？", listOf("近战格斗", "医疗", "幻术"),0),
                    Question("巨人吞噬人类的原因是？", listOf("食物链", "未知/感染", "仪式"),1),
                    Question("哪种兵团负责墙外侦查？", listOf("驻屯兵团", "调查兵团", "王国内卫"),1),
                    Question("兵长级别通常具备？", listOf("指挥与强大战力", "贸易技能", "航海术"),0)
                )
            ),
            "鬼灭之刃" to Pair(
                "鬼与剑士的血战与羁绊", listOf(
                    Question("炭治郎使用的主要武器是什么？", listOf("长枪", "日轮刀", "拳套"),1),
                    Question("鬼杀队的职责是？", listOf("经营商行", "学习医学", "斩鬼护人"),2),
                    Question("祢豆子的特殊能力是？", listOf("变身与恢复", "飞行", "读心"),0),
                    Question("呼吸法用于提升什么？", listOf("治愈力", "战斗力与技巧", "隐身"),1),
                    Question("哪位角色擅长水之呼吸？", listOf("富冈义勇", "煉獄杏寿郎", "嘴平伊之助"),0),
                    Question("鬼的弱点通常是？", listOf("冰冻", "太阳光", "水淹"),1),
                    Question("柱级剑士是指什么？", listOf("顶级战士", "教官", "商人"),0)
                )
            ),
            "名侦探柯南" to Pair(
                "推理与真相的搜寻", listOf(
                    Question("主角工藤新一的职业是？", listOf("医生", "高中侦探", "律师"),1),
                    Question("柯南的真实身份是？", listOf("工藤新一的缩小版", "儿童侦探", "警察"),0),
                    Question("毛利小五郎的职业是？", listOf("医生", "老板", "侦探"),2),
                    Question("谁是黑暗组织的代表名？", listOf("琴酒", "基德", "世良"),0),
                    Question("常见破案工具包括？", listOf("推理与观察", "魔法", "超能力"),0),
                    Question("工藤新一的青梅竹马是谁？", listOf("铃木园子", "毛利兰", "灰原哀"),1),
                    Question("柯南通常使用什么帮助破案？", listOf("道具与推理", "武器", "航海图"),0)
                )
            ),
            "龙珠" to Pair(
                "格斗与冒险收集龙珠的传奇", listOf(
                    Question("孙悟空的种族是？", listOf("赛亚人", "地球人", "机器人"),0),
                    Question("四星球对悟空有什么意义？", listOf("法宝", "家人纪念", "无意义"),1),
                    Question("气的主要用途是？", listOf("战斗与能量控制", "医疗", "贸易"),0),
                    Question("谁是第一位变身超赛的人？", listOf("贝吉塔", "悟空", "弗利萨"),1),
                    Question("龟仙人是哪个角色的师父？", listOf("贝吉塔", "布洛尼", "孙悟空"),2),
                    Question("龙珠被集齐会召唤出？", listOf("神龙", "宝箱", "宝石"),0),
                    Question("武道会是一种？", listOf("宴会", "格斗竞技大会", "市集"),1)
                )
            )
        )

        // 优先使用专属题库；若不存在则生成通用占位题 (7 题)
        val generatedSubtitle = "$title 相关提示"
        // These placeholders keep the default correctIndex, so a quiz built from them always
        // scores 0.
        val generatedQuestions = listOf(
            Question("${title} 的问题1", listOf("选项A", "选项B", "选项C")),
            Question("${title} 的问题2", listOf("选项A", "选项B", "选项C")),
            Question("${title} 的问题3", listOf("选项A", "选项B", "选项C")),
            Question("${title} 的问题4", listOf("选项A", "选项B", "选项C")),
            Question("${title} 的问题5", listOf("选项A", "选项B", "选项C")),
            Question("${title} 的问题6", listOf("选项A", "选项B", "选项C")),
            Question("${title} 的问题7", listOf("选项A", "选项B", "选项C"))
        )

        val specific = map[title]
        // The map entry wins when the title is a key. Otherwise the generated subtitle and
        // questions are returned.
        return specific ?: Pair(generatedSubtitle, generatedQuestions)
    }

    // 辅助：dp 转 px
    private fun dpToPx(dp: Int): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resources.displayMetrics).toInt()

    private fun showResultDialog(title: String, correctCount: Int, elapsedMs: Long, score: Int) {
        // Inflated without a parent because the AlertDialog attaches the view itself through
        // setView.
        val view = layoutInflater.inflate(R.layout.dialog_result, null)
        val tvResultScore = view.findViewById<TextView>(R.id.tvResultScore)
        val tvCorrectCount = view.findViewById<TextView>(R.id.tvCorrectCount)
        val tvUseTime = view.findViewById<TextView>(R.id.tvUseTime)
        val btnContinue = view.findViewById<Button>(R.id.btnContinue)
        val btnHome = view.findViewById<Button>(R.id.btnHome)

        tvResultScore.text = "本次答题得分：${score}分"
        // Shows only the raw count of correct answers. The percentage goes in the score line
        // above.
        tvCorrectCount.text = correctCount.toString()
        tvUseTime.text = formatMsToTime(elapsedMs)

        // Because the dialog is cancelable, Back or an outside tap closes it without setting a
        // result. The quiz page stays open with its answers intact.
        val dialog = AlertDialog.Builder(this)
            .setView(view)
            .setCancelable(true)
            .create()

        // Dismissing before recreate() avoids leaving the dialog tied to the activity instance
        // being torn down. The new instance starts without the old selections and start time,
        // since those were captured by this instance's listeners.
        btnContinue.setOnClickListener {
            dialog.dismiss()
            recreate()
        }

        btnHome.setOnClickListener {
            // 返回结果：题型标题与得分
            val data = Intent().apply {
                putExtra("title", title)
                putExtra("score", score)
            }
            // setResult has to be called before finish() so that the launching screen gets
            // RESULT_OK with this data.
            setResult(RESULT_OK, data)
            dialog.dismiss()
            finish()
        }

        dialog.show()
    }

    private fun formatMsToTime(ms: Long): String {
        // Truncates to whole seconds: 125 900 ms becomes 125 s, which formats as "02:05". Sessions
        // of 100 minutes or more print the minutes with more than two digits.
        val totalSeconds = (ms / 1000).toInt()
        val min = totalSeconds / 60
        val sec = totalSeconds % 60
        return String.format("%02d:%02d", min, sec)
    }

}
