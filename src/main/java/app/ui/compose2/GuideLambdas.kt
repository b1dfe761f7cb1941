/*
 * Holds the beginner guide's list content as composable lambda fields. Each field is created once,
 * when the object initializes, so every composition reuses the same lambda instance. Each section
 * hands a fixed title and list of tip lines to GuideSections.SectionCard, which draws the card.
 * The hero uses KitchenHero instead.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.components.KitchenHero

/** The beginner guide's list items (the hero and five sections) and the section spacer. */
object GuideLambdas {
    /**
     * Typed as a LazyItemScope extension so it can be passed straight in as a LazyColumn item's
     * content; the four sections below share this type.
     */
    @JvmField
    val hero: @Composable LazyItemScope.() -> Unit = {
        KitchenHero(title = "第一次下厨也不慌", subtitle = "先看懂菜谱里的常见说法，再照着步骤一步步来。")
    }

    /**
     * Each line keeps the term, a full-width colon, then its meaning.
     */
    @JvmField
    val termsSection: @Composable LazyItemScope.() -> Unit = {
        GuideSections.SectionCard(
            "常见名词",
            listOf(
                "焯水：食材放进沸水里烫一下再捞出，去掉血沫和异味。",
                "爆香：用热油把葱、姜、蒜炒出香味，再下主料。",
                "勾芡：淋入水淀粉，让汤汁变得浓稠、裹在菜上。",
                "收汁：开大火把汤汁熬少、熬浓。"
            )
        )
    }

    @JvmField
    val portionsSection: @Composable LazyItemScope.() -> Unit = {
        GuideSections.SectionCard(
            "分量怎么看",
            listOf(
                "少许：两三根手指捏起来的量。",
                "适量：按自己的口味加，先少后多，尝过再补。",
                "一勺：家用汤匙，大约 15 毫升。",
                "一小勺：大约 5 毫升。"
            )
        )
    }

    @JvmField
    val seasoningSection: @Composable LazyItemScope.() -> Unit = {
        GuideSections.SectionCard(
            "调味",
            listOf(
                "盐最后放，先尝再补，咸了很难救回来。",
                "生抽提鲜，老抽上色。",
                "料酒和醋沿锅边淋入，香味更足。",
                "一点糖能让酸味和辣味更柔和。"
            )
        )
    }

    @JvmField
    val basicsSection: @Composable LazyItemScope.() -> Unit = {
        GuideSections.SectionCard(
            "基础操作",
            listOf(
                "先备菜：所有食材切好、调料备齐再开火。",
                "热锅凉油：锅烧热后再倒油，不容易粘锅。",
                "火候：大火快炒，中火煎，小火慢炖。",
                "计时：步骤里的计时器到点会提醒你。"
            )
        )
    }

    /**
     * This section has three lines where the others have four; SectionCard draws however many
     * lines it is given.
     */
    @JvmField
    val safetySection: @Composable LazyItemScope.() -> Unit = {
        GuideSections.SectionCard(
            "安全小贴士",
            listOf(
                "油锅起火时盖上锅盖、关火，千万不要浇水。",
                "生熟食材分开切，砧板和刀用完洗净。",
                "离开厨房前检查燃气和电源。"
            )
        )
    }

    /**
     * A plain 10dp vertical gap with no receiver, so any composable can call it, not only a list
     * item.
     */
    @JvmField
    val sectionSpacer: @Composable () -> Unit = {
        Spacer(Modifier.height(10.dp))
    }
}
