package plan.ui

/** One merged ingredient of the day's list: [key] (its name) keys its tick; [recipes] names the recipes using it. */
data class DailyShoppingEntry(val key: String, val text: String, val amount: String, val recipes: String, val checked: Boolean) {
    /** Unticked (0) before ticked (1). */
    @JvmField val order: Int = if (checked) 1 else 0

    /** Ties are ordered by the text. */
    @JvmField val sortKey: String = text
}

/** One cleaned ingredient line of a recipe. */
data class ParsedIngredient(val key: String, val displayName: String, val quantity: String, val unit: String)
