package app.recipe.ui

// 编辑态食材临时状态。
data class IngredientInput(
    val name: String = "", // 食材名称。
    val quantity: String = "", // 食材数量。
    val unit: String = "" // 食材单位。
)
